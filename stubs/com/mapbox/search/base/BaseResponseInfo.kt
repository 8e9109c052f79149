// Stand-in for the Mapbox Search SDK's internal response info (com.mapbox.search.base), which the registry does not serve; named by the relocated search.service callbacks.
package com.mapbox.search.base

class BaseResponseInfo(val query: String)
