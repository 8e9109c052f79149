package com.obraria.mobile_oversea.auto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Host of the driving navigation, opened by its deep link `ainex://navi?latitude=..&longitude=..&address=..`
 * (the destination, which AutoNaviFragment reads as its arguments). It holds the activity component that
 * the fragment's component and view model are made from.
 */
@AndroidEntryPoint
class AutoNaviActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val components by lazy { ActivityComponentManager(this) }

    override fun componentManager() = components

    override fun generatedComponent(): Any = components.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val query = intent.data
        val args = bundleOf(AutoNaviFragment.ARG_ADDRESS to query?.getQueryParameter(AutoNaviFragment.ARG_ADDRESS))
        for (key in listOf(AutoNaviFragment.ARG_LATITUDE, AutoNaviFragment.ARG_LONGITUDE)) {
            query?.getQueryParameter(key)?.toDoubleOrNull()?.let { args.putDouble(key, it) }
        }
        supportFragmentManager.beginTransaction().add(android.R.id.content, AutoNaviFragment::class.java, args).commit()
    }
}
