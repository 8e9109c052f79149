/*
 * When Glide delivers the static map bitmap, this listener writes the full image as PNG to the
 * activity cache. It then scales the bitmap to the given width and height, writes that as JPEG at
 * quality 60 to a second cache file, and sends the JPEG bytes over BLE as 0x29/0x00 behind a
 * length-prefixed name. Both methods return false, so Glide still updates its target. Failed loads
 * are only logged.
 */
package com.obraria.mobile_oversea.ui

import android.graphics.Bitmap
import android.os.SystemClock

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.talteno.base.bluetooth.protocol.LwkBlueClientApi
import com.talteno.base.utils.LogUtils
import com.talteno.phone.utils.BitmapUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

/**
 * Glide 静态地图加载回调：双写缓存后向 BLE 写入 gif 命名地图图片。
 */
internal class NavMapImageListener(
    private val fragment: BleSportsFragment,
    private val navLocation: NavLocationListener,
    private val width: Int,
    private val height: Int,
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        with(fragment) {
            // Uptime elapsed since NavLocationListener began this refresh, covering URL build,
            // download and decode.
            LogUtils.info(
                logTag(),
                "ble_debug map onResourceReady run times:" +
                    "${SystemClock.uptimeMillis() - navLocation.lastUpdateTime}",
            )
            resource ?: return false
            val baos = ByteArrayOutputStream()
            resource.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val fileBytes = baos.toByteArray()
            val targetFile = File(activity?.cacheDir, "naviMap_net.png")
            // Write errors are only printed, so a failed cache write never stops the BLE send
            // below.
            try {
                FileOutputStream(targetFile).use { fos ->
                    fos.write(fileBytes)
                    fos.flush()
                }
                baos.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The width and height come from the constructor, 160x160 as NavLocationListener
            // passes them. Only these scaled JPEG bytes go over BLE.
            val scaleResource = BitmapUtils.scaleBitmap(resource, width, height)
            val baos2 = ByteArrayOutputStream()
            scaleResource.compress(Bitmap.CompressFormat.JPEG, 60, baos2)
            val scaleBytes = baos2.toByteArray()

            val targetFile2 = File(activity?.cacheDir, "naviMap.jpg")
            try {
                FileOutputStream(targetFile2).use { fos2 ->
                    fos2.write(scaleBytes)
                    fos2.flush()
                }
                baos2.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val imgName = "navi_map_1_${SystemClock.uptimeMillis()}"
            val nameBytes = ("tmp/$imgName@${width}_$height.gif").toByteArray()
            // 数据格式：[名称长度+1][名称][0][图片数据]
            val dataArray = ByteArray(scaleBytes.size + nameBytes.size + 2).apply {
                val nameLength = nameBytes.size
                // With that 33-byte name, byte 0 is 34, bytes 1-33 hold the name, byte 34 is the 0
                // terminator and the JPEG starts at byte 35. nameLength + 1 must not exceed 255 to
                // fit one unsigned byte.
                this[0] = (nameLength + 1).toByte()
                System.arraycopy(nameBytes, 0, this, 1, nameBytes.size)
                this[nameLength + 1] = 0x00.toByte()
                System.arraycopy(scaleBytes, 0, this, nameBytes.size + 2, scaleBytes.size)
            }
            val time = Ref.LongRef()
            time.element = System.currentTimeMillis()
            // NavMapResponseLogger logs the time from this start to the response or failure.
            LwkBlueClientApi.instance.sendRequest(
                0x29,
                0x00,
                dataArray,
                NavMapResponseLogger(fragment, time),
            )
            // Returning false lets Glide go on to deliver the bitmap to the target created by
            // submit().
            return false
        }
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        with(fragment) {
            // Only the fact of failure is logged, not the GlideException. Returning false lets the
            // target's own failure handling run.
            LogUtils.info(logTag(), "ble_debug map onLoadFailed:")
        }
        return false
    }
}
