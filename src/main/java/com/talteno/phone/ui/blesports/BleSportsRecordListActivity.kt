/*
 * Shows a list of sports records in a fragment container under a fixed title. start() launches it
 * with time range, sport mode and is_local extras. A deep link's is_local query is turned into an
 * int extra before the superclass's onCreate runs, and the binding set through setBinding is then
 * used for the back button and title.
 */
package com.talteno.phone.ui.blesports

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityBleSportsRecordListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BleSportsRecordListActivity : BleSportsRecordListActivityBase() {
    companion object {
        /**
         * sportMode may be passed as null, and isLocal defaults to 0.
         */
        fun start(
            context: Context, startTime: Long? = null, endTime: Long? = null,
            sportMode: String? = "RIDE", isLocal: Int = 0,
        ) {
            val intent =
                Intent(context, BleSportsRecordListActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "start_time" to startTime, "end_time" to endTime,
                            "sport_mode" to sportMode, "is_local" to isLocal
                        )
                    )
                }
            context.startActivity(intent)
        }
    }

    /**
     * Acts only when the launch Uri carries is_local. "1" becomes 1 and any other text, such as
     * "true" or "0", becomes 0. Without the parameter, the extra given by start() is left as it
     * was.
     */
    private fun parseIsLocalParam(intent: Intent) {
        intent?.let {
            val data: Uri? = it.data
            if (data != null && data.getQueryParameter("is_local") != null) {
                val value = "1" == it.data?.getQueryParameter("is_local")
                val bundle = bundleOf(
                    "is_local" to if (value) 1 else 0
                )
                it.putExtras(bundle)
            }
        }
    }

    override fun getLayoutId(): Int {
        return ResourceIds.LayoutIds.activity_ble_sports_record_list
    }

    /**
     * Accessed before setBinding assigns it, this throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityBleSportsRecordListBinding

    override fun getContentFragment(): BaseFragment2? {
        return binding.fragmentContainer.getFragment()
    }

    override fun getTitleResId(): Int {
        return ResourceIds.StringIds.ble_sports_record_list_title
    }

    override fun setBinding(viewDataBinding: ViewDataBinding?) {
        this.binding = viewDataBinding as ActivityBleSportsRecordListBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        // Runs before super.onCreate so the int form of is_local is already in the extras when the
        // superclass reads the intent.
        parseIsLocalParam(intent)
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)

        // The binding must have been set by this point, or the lateinit access throws.
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.setText(ResourceIds.StringIds.ble_sports_record_title_text)
    }
}
