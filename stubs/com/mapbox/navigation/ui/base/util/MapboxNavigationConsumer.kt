// Stand-in for Mapbox Navigation UI's result consumer, which the registry does not serve.
package com.mapbox.navigation.ui.base.util

fun interface MapboxNavigationConsumer<T> {
    fun accept(value: T)
}
