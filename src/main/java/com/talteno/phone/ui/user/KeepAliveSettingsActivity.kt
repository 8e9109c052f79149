package com.talteno.phone.ui.user

import androidx.databinding.ViewDataBinding
import com.talteno.phone.R
import com.talteno.phone.ResourceIds
import dagger.hilt.android.AndroidEntryPoint

/** The keep-alive guide: its layout holds KeepAliveSettingsFragment. */
@AndroidEntryPoint
class KeepAliveSettingsActivity : KeepAliveSettingsActivityBase() {
    override fun getLayoutId(): Int = ResourceIds.LayoutIds.LAYOUT_KEEP_ALIVE_SETTINGS

    override fun getTitleResId(): Int = R.string.P6

    override fun setBinding(viewDataBinding: ViewDataBinding?) = Unit
}
