package com.talteno.base.db

import com.talteno.base.utils.SharedPrefs

/** String key-value storage in the app preferences; a missing key reads as "". */
object KeyValueStore {
    fun getString(key: String): String = SharedPrefs.getString(key)

    fun putString(key: String, value: String) = SharedPrefs.putString(key, value)
}
