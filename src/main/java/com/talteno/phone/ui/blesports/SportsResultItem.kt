/*
 * A Groupie row for the sports_result_item layout, bound through SportsResultItemBinding. bind
 * sets nothing, so each row shows the layout exactly as it is inflated.
 */
package com.talteno.phone.ui.blesports

import android.view.View
import com.talteno.phone.ResourceIds
import com.talteno.phone.databinding.SportsResultItemBinding
import com.xwray.groupie.viewbinding.BindableItem
import javax.inject.Inject

open class SportsResultItem @Inject constructor() : BindableItem<SportsResultItemBinding>() {

    override fun bind(viewBinding: SportsResultItemBinding, position: Int) {

    }

    override fun initializeViewBinding(view: View): SportsResultItemBinding {
        return SportsResultItemBinding.bind(view)
    }

    override fun getLayout() = ResourceIds.LayoutIds.sports_result_item
}
