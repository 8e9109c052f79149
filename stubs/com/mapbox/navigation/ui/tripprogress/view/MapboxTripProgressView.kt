// Stand-in for Mapbox Navigation's trip progress view, which the registry does not serve: a plain view for the app's bindings.
package com.mapbox.navigation.ui.tripprogress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapboxTripProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
