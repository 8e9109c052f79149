// Stand-in for the Mapbox Search SDK's internal result types (com.mapbox.search.base.result), which the registry does not serve; named by the relocated search.service callbacks.
package com.mapbox.search.base.result

import com.mapbox.geojson.Point

class BaseSearchSuggestion(val id: String, val name: String)

class BaseSearchResult(val id: String, val name: String, val coordinate: Point)
