// Stand-in for the Mapbox Search SDK engine (com.mapbox.search), which the registry does not serve: no search service can be had, so it answers from what the app gives it (a "lat,lng" query, else the proximity or box centre, named after the query).
package com.mapbox.search

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

class SearchEngineSettings(val accessToken: String)

class SearchOptions(val proximity: Point? = null, val boundingBox: BoundingBox? = null, val limit: Int? = null)

class ResponseInfo(val query: String, val options: SearchOptions?)

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchMultipleSelectionCallback {
    fun onResult(suggestions: List<SearchSuggestion>, results: List<SearchResult>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

class SearchEngine private constructor(val settings: SearchEngineSettings) {
    private val handler = Handler(Looper.getMainLooper())

    fun search(query: String, options: SearchOptions, callback: SearchSuggestionsCallback) {
        val point = parseCoordinate(query) ?: options.proximity ?: options.boundingBox?.let {
            Point.fromLngLat((it.west() + it.east()) / 2, (it.south() + it.north()) / 2)
        }
        val inBox = point != null && options.boundingBox?.let {
            point.longitude() in it.west()..it.east() && point.latitude() in it.south()..it.north()
        } ?: true
        val suggestions = if (point != null && inBox && (options.limit ?: 1) > 0) {
            listOf(SearchSuggestion("${point.longitude()},${point.latitude()}", query, point))
        } else {
            emptyList()
        }
        val info = ResponseInfo(query, options)
        handler.post { callback.onSuggestions(suggestions, info) }
    }

    fun select(suggestions: List<SearchSuggestion>, callback: SearchMultipleSelectionCallback) {
        val results = suggestions.map { SearchResult(it.id, it.name, it.coordinate, it.address) }
        val info = ResponseInfo(suggestions.joinToString { it.name }, null)
        handler.post { callback.onResult(suggestions, results, info) }
    }

    private fun parseCoordinate(query: String): Point? {
        val parts = query.split(',').mapNotNull { it.trim().toDoubleOrNull() }
        if (parts.size != 2 || parts[0] !in -90.0..90.0 || parts[1] !in -180.0..180.0) return null
        return Point.fromLngLat(parts[1], parts[0])
    }

    companion object {
        @JvmStatic
        fun createSearchEngine(settings: SearchEngineSettings) = SearchEngine(settings)
    }
}
