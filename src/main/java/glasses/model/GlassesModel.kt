/*
 * Identifies a glasses model from a name string and pairs each constant with name prefixes and a
 * display value. find tests the name against fixed substrings in a set order and returns the first
 * match, or null when nothing matches. The prefixes arrays are only returned by getPrefixes; find
 * does not consult them.
 */
package glasses.model

/**
 * value is a var on an enum constant, which is a single shared instance, so setValue changes the
 * display value for every user of that constant.
 */
enum class GlassesModel(private val prefixes: Array<String>, private var value: String) {
    S3(
        arrayOf("LAWK "),
        "Meta Lens S3"
    ),
    S3_OVERSEA(
        arrayOf("LAWK "),
        "LAWK ONE"
    ),
    CHAT(
        arrayOf("Meta lens", "Metalens Chat"),
        "Meta Lens Chat"
    ),
    CITY(
        arrayOf("LAWK City"),
        "LAWK City"
    ),
    MEO(
        arrayOf("Meo Gennie Glasses"),
        "Meo Gennie Glasses"
    ),
    BrandSound(
        arrayOf("BrandSound","BrandSound01"),
        "BrandSound"
    );

    fun getPrefixes(): Array<String> {
        return prefixes
    }

    fun getValue(): String {
        return value
    }

    fun setValue(value: String) {
        this.value = value
    }

    companion object {
        fun find(_nameDevice: String?): GlassesModel? {

            var model: GlassesModel? = null
            if (_nameDevice == null){
                return null
            }
            // The order of checks matters, and the substring checks are case-sensitive. "LAWK
            // City" and "LAWK ONE" both contain "LAWK ", so they are tested before S3. For
            // example, "LAWK City 2" gives CITY and "LAWK 7" gives S3.
            if (_nameDevice.contains("LAWK City", false)) {
                model = CITY;
            }
             else if (_nameDevice.contains("LAWK ONE", false)) {
                model = S3_OVERSEA;
            }
              else if (_nameDevice.contains("LAWK ", false)) {
                model = S3;
            }
             else if (_nameDevice.equals("Metalens Chat", true) || _nameDevice.equals("Meta lens", true)) {
                model = CHAT;
            }
              else if (_nameDevice.contains("Meo Gennie Glasses", false)) {
                model = MEO;
            }
            else if (_nameDevice.contains("BrandSound", false)) {
                model = BrandSound;
            }
            return model
        }
    }
}
