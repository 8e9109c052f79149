// Stand-in for Mapbox Navigation's speed info view, which the registry does not serve: a plain view for the app's bindings.
package com.mapbox.navigation.ui.speedlimit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxSpeedInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
