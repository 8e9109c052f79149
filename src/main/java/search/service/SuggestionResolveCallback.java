package search.service;

import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseSearchResult;
import com.mapbox.search.base.result.BaseSearchSuggestion;

import java.util.List;

/**
 * Extends SuggestionsCallback, so an implementation must also handle onSuggestions and onError. A
 * resolved suggestion arrives either as one result through onResolved or as a list through
 * onResultsForSuggestion, each paired with its originating suggestion.
 */
public interface SuggestionResolveCallback extends SuggestionsCallback {
    /**
     * Fires when a suggestion is resolved to a single result.
     *
     * @param suggestion resolved suggestion
     * @param result search suggestion resolved result
     * @param responseInfo response info
     */
    void onResolved(@androidx.annotation.NonNull BaseSearchSuggestion suggestion,
                     @androidx.annotation.NonNull BaseSearchResult result,
                     @androidx.annotation.NonNull BaseResponseInfo responseInfo);


    /**
     * Fires when a suggestion is resolved to a list of results.
     *
     * @param suggestion resolved suggestion
     * @param baseSearchResults list of results for a suggestion
     * @param responseInfo response info
     */
    void onResultsForSuggestion(@androidx.annotation.NonNull BaseSearchSuggestion suggestion,
                                 @androidx.annotation.NonNull List<? extends BaseSearchResult> baseSearchResults,
                                 @androidx.annotation.NonNull BaseResponseInfo responseInfo);
}
