package search.service;

/**
 * Provides the Mapbox Access Token.
 */
public interface AccessTokenProvider {
    /**
     * Returns the Mapbox Access Token.
     *
     * @return the Mapbox Access Token
     */
    @androidx.annotation.NonNull
    String getAccessToken();
}
