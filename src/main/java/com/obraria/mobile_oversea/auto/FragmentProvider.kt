/*
 * Wraps a fixed Fragment as a function that returns that same instance on every call.
 */
package com.obraria.mobile_oversea.auto

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
