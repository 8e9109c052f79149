// Stand-in for Mapbox Navigation's maneuver views (com.mapbox.navigation.ui.maneuver.view), which the registry does not serve: the plain Android views the app's bindings look up.
package com.mapbox.navigation.ui.maneuver.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class MapboxManeuverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

class MapboxManeuversList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

class MapboxLaneGuidance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

class MapboxTurnIconManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)

class MapboxPrimaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)

class MapboxSecondaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)

class MapboxSubManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)

class MapboxStepDistance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
