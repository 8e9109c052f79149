package model

enum class Gender(val id: String, val value: String) {
    MALE("1", "male"),
    FEMALE("2", "female")
}
