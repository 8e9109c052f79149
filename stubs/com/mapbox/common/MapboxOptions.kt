// Stand-in for Mapbox's common options (com.mapbox.common), which the registry does not serve: the token and the host every Mapbox URL goes to, set by system properties.
package com.mapbox.common

object MapboxOptions {
    /** -Dmapbox.accessToken; empty when unset, no token is needed by the stand-ins. */
    var accessToken: String = System.getProperty("mapbox.accessToken", "")

    /** -Dmapbox.baseUrl; this machine unless set. */
    var baseUrl: String = System.getProperty("mapbox.baseUrl", "http://localhost/")
}
