package search.service;

import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseSearchResult;
import com.mapbox.search.base.result.BaseSearchSuggestion;

import java.util.List;

/**
 * Delivers suggestions and results together in one call, so a caller gets both lists with the same
 * response info; failures arrive through onError instead.
 */
public interface SearchSuggestionsCallback {
    /**
     * Fires when both suggestions and results are correctly loaded.
     *
     * @param searchSuggestions search suggestions
     * @param searchResults search results
     * @param responseInfo response info
     */
    void onSuggestionsAndResults(@androidx.annotation.NonNull List<? extends BaseSearchSuggestion> searchSuggestions,
                                  @androidx.annotation.NonNull List<? extends BaseSearchResult> searchResults,
                                  @androidx.annotation.NonNull BaseResponseInfo responseInfo);

    /**
     * Fires when an error occurred.
     *
     * @param e the exception that occurred
     */
    void onError(@androidx.annotation.NonNull Exception e);
}
