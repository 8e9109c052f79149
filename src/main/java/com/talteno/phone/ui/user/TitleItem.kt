/*
 * A Groupie list row that shows one fixed title string in the item_title layout. Groupie calls
 * initializeViewBinding to wrap the inflated view, then calls bind to set the text for each
 * position.
 */
package com.talteno.phone.ui.user

import android.view.View
import androidx.annotation.StringRes
import com.talteno.phone.ResourceIds
import com.talteno.phone.databinding.ItemTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

open class TitleItem @JvmOverloads constructor(@StringRes
                private val title: String) : BindableItem<ItemTitleBinding>() {

    override fun bind(viewBinding: ItemTitleBinding, position: Int) {
        viewBinding.tvTitle.setText(title)
    }

    override fun initializeViewBinding(view: View): ItemTitleBinding {
        return ItemTitleBinding.bind(view)
    }

    override fun getLayout(): Int {
        return ResourceIds.LayoutIds.item_title
    }
}
