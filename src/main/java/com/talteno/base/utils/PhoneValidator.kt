package com.talteno.base.utils

object PhoneValidator {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** An 11-digit mainland mobile number: 1, then 3-9, then nine digits. */
    @JvmStatic
    fun isValid(phone: String): Boolean = MOBILE.matches(phone)
}
