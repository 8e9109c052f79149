package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.model.UserInfo

/** stateType: 1 signed in (userInfo set), 2 one-tap sign-in token ready (umengToken set). */
data class MyFragmentState(
    val stateType: Int = 0,
    val userInfo: UserInfo? = null,
    val umengToken: String? = null,
)
