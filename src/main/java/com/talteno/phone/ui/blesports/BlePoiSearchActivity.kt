/*
 * Hosts a POI search screen inside a fragment container and plays the activity open and close
 * transitions. createIntent only builds the launch Intent, with the city, the current Location and
 * a city-limit flag as extras, and the caller starts it. setBinding must run before
 * getContentFragment, because the lateinit binding it stores is what getContentFragment reads.
 */
package com.talteno.phone.ui.blesports

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.talteno.phone.ResourceIds
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.databinding.ActivityBlePoiSearchBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlePoiSearchActivity : BlePoiSearchActivityBase(){
    companion object {
        /**
         * The Intent is returned unstarted. locationCity may be null and bundleOf stores it as
         * null, while the Location goes in as a Parcelable under "current_location".
         */
        fun createIntent(
            activity: Activity,
            locationCity: String?,
            currentLat: Location,
            isCityLimit: Boolean,
        ): Intent {
            return Intent(activity, BlePoiSearchActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "location_city" to locationCity,
                        "current_location" to currentLat,
                        "is_city_limit" to isCityLimit
                    )
                )
            }
        }
    }

    override fun getLayoutId(): Int {
       return ResourceIds.LayoutIds.activity_ble_poi_search
    }

    /**
     * Reading this before setBinding assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityBlePoiSearchBinding

    override fun getContentFragment(): BaseFragment2? {
        // Gives back whatever fragment the container currently holds, which is null while none is
        // attached.
        return binding.fragmentContainer.getFragment()
    }

    override fun getTitleResId(): Int {
        return ResourceIds.StringIds.ble_poi_search_title
    }

    override fun setBinding(viewDataBinding: ViewDataBinding?) {
        // The unchecked cast throws if the binding is null or belongs to another layout.
        this.binding = viewDataBinding as ActivityBlePoiSearchBinding
    }
    override fun finish() {
        super.finish()
        // Runs after super.finish() so the close animation applies to this exit.
        overridePendingTransition(ResourceIds.AttrIds.activity_close_enter, ResourceIds.AttrIds.activity_close_exit)
    }

    // 在Activity的onCreate中
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppEdgeToEdge(this)
        overridePendingTransition(ResourceIds.AttrIds.activity_open_enter, ResourceIds.AttrIds.activity_open_exit)
    }
}
