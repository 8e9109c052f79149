// Stand-in for the Mapbox Search SDK's result types (com.mapbox.search.result), which the registry does not serve.
package com.mapbox.search.result

import com.mapbox.geojson.Point

class SearchAddress(val street: String? = null, val place: String? = null) {
    fun formattedAddress(): String? = listOfNotNull(street, place).joinToString(", ").ifEmpty { null }
}

class SearchSuggestion(val id: String, val name: String, val coordinate: Point, val address: SearchAddress? = null) {
    override fun toString() = "SearchSuggestion(id=$id, name=$name, coordinate=$coordinate)"
}

class SearchResult(val id: String, val name: String, val coordinate: Point, val address: SearchAddress? = null) {
    override fun toString() = "SearchResult(id=$id, name=$name, coordinate=$coordinate)"
}
