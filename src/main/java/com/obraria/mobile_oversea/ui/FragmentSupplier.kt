/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package com.obraria.mobile_oversea.ui

import androidx.fragment.app.Fragment

/**
 * 返回目标 [Fragment] 的无参供应函数。
 */
internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
