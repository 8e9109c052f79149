package com.talteno.phone.data.model.request

/** Third-party sign-in parameters handed over as JSON; mobile is the number bound to the account. */
data class AuthParams(
    val type: String? = null,
    val code: String? = null,
    val openId: String? = null,
    var mobile: String? = null,
)
