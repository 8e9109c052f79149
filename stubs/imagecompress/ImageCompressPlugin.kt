// Stand-in for the flutter_image_compress plugin's class, which the registry does not serve: only its log switch.
package imagecompress

class ImageCompressPlugin {
    companion object {
        var showLog = false
    }
}
