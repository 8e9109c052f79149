/*
 * Turns a keyword typed near a location into a list of places through the Mapbox search engine,
 * and serves saved search history as the other list the screen can show. searchNearby builds a
 * square box around the location and starts a search with this view model as callback.
 * onSuggestions then asks the engine to resolve all suggestions, and onResult maps the resolved
 * results into PoiInfo rows. requestLocalHistory fills the same state list from
 * SearchHistoryStore. Every list change runs inside an Orbit intent, and the isHistory flag tells
 * the UI which source the list came from.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import android.location.Location
import android.text.TextUtils
import com.obraria.mobile_oversea.R
import com.obraria.mobile_oversea.ui.BleSportsFragment
import com.talteno.base.utils.AppGlobals
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.navi.GeoPoint
import com.talteno.phone.utils.PoiInfo
import com.talteno.phone.utils.SearchHistoryStore
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Point
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.SearchMultipleSelectionCallback
import com.mapbox.search.SearchOptions
import com.mapbox.search.SearchSuggestionsCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import poisearch.PoiSearchEffect
import poisearch.PoiSearchState

@HiltViewModel
class PoiSearchViewModel @Inject constructor(
) : BaseViewModel2(), ContainerHost<PoiSearchState, PoiSearchEffect>, SearchSuggestionsCallback,
    SearchMultipleSelectionCallback {
    /**
     * Starts from a default PoiSearchState; every change to the shown list goes through reduce on
     * this container.
     */
    override val container: Container<PoiSearchState, PoiSearchEffect> = container(PoiSearchState())
    /**
     * Built once in init with the access token from app resources; searchNearby and onSuggestions
     * both reuse it and pass this view model as the callback.
     */
    private val searchEngine: SearchEngine
    val TAG = "PoiSearchViewModel"

    init {
        val apiToken = AppGlobals.getApplication().getString(R.string.mapbox_access_token)
        searchEngine = SearchEngine.createSearchEngine(
            SearchEngineSettings(apiToken)
        )
    }

    override fun onResult(
        suggestions: List<SearchSuggestion>,
        results: List<SearchResult>,
        responseInfo: ResponseInfo
    ) {
        // The suggestions argument is ignored here; only the resolved results become rows, in the
        // engine's order, and they replace the whole list instead of adding to it.
        intent {
            val searchResult = ArrayList<PoiInfo>()
            for (searchResultItem in results) {
                val poiInfo = PoiInfo().apply {
                    name = searchResultItem.name
                    address = searchResultItem.address?.formattedAddress()
                    // TextUtils.isEmpty is true for null as well, so a result without a formatted
                    // address shows its name in the address field instead of a blank.
                    if (TextUtils.isEmpty(address)) {
                        address = name
                    }
                    city = searchResultItem.address?.place
                    latitude = searchResultItem.coordinate.latitude()
                    longitude = searchResultItem.coordinate.longitude()
                    poiId = searchResultItem.id
                }
                searchResult.add(poiInfo)
            }
            reduce {
                state.copy(
                    mutableList = searchResult,
                    isHistory = false
                )
            }
        }
    }

    override fun onSuggestions(
        suggestions: List<SearchSuggestion>,
        responseInfo: ResponseInfo
    ) {
        // Logging only; the count and each suggestion are written before any selection starts.
        LogUtils.d(TAG, "onSuggestions suggestions.size : ${suggestions.size}")
        suggestions.forEach {
            LogUtils.d(TAG, "onSuggestions suggestions : $it")
        }

        // With no suggestions nothing is selected and the list empties, so no row of the previous
        // query stays on screen.
        if (suggestions.isNotEmpty()) {
            // Passing the whole list to select makes the engine resolve every suggestion, and the
            // answer arrives in onResult.
            searchEngine.select(suggestions, this)
        } else {
            intent { reduce { state.copy(mutableList = emptyList(), isHistory = false) } }
        }
    }

    override fun onError(e: Exception) {
        // Errors are only logged and state is untouched, so the previous list stays on screen.
        LogUtils.d(TAG, "onError e : $e")
    }

    /** The chosen place goes first into the search history, which the empty query shows. */
    fun onItemClick(info: PoiInfo) {
        SearchHistoryStore.addHistory(info)
        intent {
            postSideEffect(PoiSearchEffect.ItemClicked(info))
        }
    }

    fun requestLocalHistory() {
        // Runs on the container like the search path; isHistory true marks these rows as saved
        // places rather than live results.
        intent {
            LogUtils.d(TAG, "requestLocalHistory")
            val localHistoryPoiList = SearchHistoryStore.loadHistory()
            reduce {
                state.copy(
                    mutableList = localHistoryPoiList,
                    isHistory = true
                )
            }
        }
    }

    fun searchNearby(city: String, key: String, location: Location, isCityLimit: Boolean) {
        // An empty key starts no search and leaves the current list as it is.
        if (key.isNotEmpty()) {
            // Half the side length of the search box, in meters
            val distance: Double = if (isCityLimit) {
                500.0
            } else {
                3000.0
            }
            // Point.fromLngLat takes longitude first, so the order here is longitude, then
            // latitude.
            val mockLocation = Point.fromLngLat(location.longitude, location.latitude)
            // Corners come from two offset steps: first to the points due north (0) and due south
            // (180) of the location, then east (90) and west (270) from each of those; southWest
            // here holds the point due south.
            val north = BleSportsFragment.offsetLocation(location, distance, 0.0)
            // Debug logs compare the offset points: the first distance should be close to
            // distance, and the later ones close to twice distance.
            LogUtils.d(TAG, "jdoe_debug  north distance:" + GeoPoint.distanceBetween(
                GeoPoint(location.latitude, location.longitude, "wgs84"),
                GeoPoint(north.latitude, north.longitude, "wgs84")
            ))
            val southWest = BleSportsFragment.offsetLocation(location, distance, 180.0)
            LogUtils.d(TAG, "jdoe_debug  north-sourth distance:" + GeoPoint.distanceBetween(
                GeoPoint(north.latitude, north.longitude, "wgs84"),
                GeoPoint(southWest.latitude, southWest.longitude, "wgs84")
            ))
            val northEast = BleSportsFragment.offsetLocation(north, distance, 90.0)
            val northWest = BleSportsFragment.offsetLocation(north, distance, 270.0)
            LogUtils.d(TAG, "jdoe_debug  northEast-northWest distance:" + GeoPoint.distanceBetween(
                GeoPoint(northEast.latitude, northEast.longitude, "wgs84"),
                GeoPoint(northWest.latitude, northWest.longitude, "wgs84")
            ))
            val sourthEast = BleSportsFragment.offsetLocation(southWest, distance, 90.0)
            val sourthWest = BleSportsFragment.offsetLocation(southWest, distance, 270.0)
            LogUtils.d(TAG, "jdoe_debug  sourthEast-sourthWest distance:" + GeoPoint.distanceBetween(
                GeoPoint(sourthEast.latitude, sourthEast.longitude, "wgs84"),
                GeoPoint(sourthWest.latitude, sourthWest.longitude, "wgs84")
            ))
            // Box spanned by the south-west and north-east corners around the location
            val boundingBox = BoundingBox.fromPoints(
                Point.fromLngLat(sourthWest.longitude, sourthWest.latitude),
                Point.fromLngLat(northEast.longitude, northEast.latitude)
            )

            // At most 10 results, ranked toward the location and limited to the box; the engine
            // answers in onSuggestions or onError.
            searchEngine.search(
                key,
                SearchOptions(
                    proximity = mockLocation,
                    boundingBox = boundingBox,
                    limit = 10,
                ),
                this@PoiSearchViewModel
            )
        }
    }
}
