package sport

/** Sport modes; the name is the mode string the glasses and records use. */
enum class SportType { RIDE, WALK }
