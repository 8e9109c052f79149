package com.talteno.base.account.api

/** The outcome of a sign-in: which channel it came from. */
data class LoginResult(val from: String)
