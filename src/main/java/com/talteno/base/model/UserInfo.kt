package com.talteno.base.model

/** The signed-in user as stored on the phone. */
data class UserInfo(
    val accountId: String? = null,
    val userName: String? = null,
    val weight: Double? = null,
    val loginType: String? = null,
)
