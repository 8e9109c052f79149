package search.service;

import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseSearchResult;

import java.util.List;

/**
 * Receives the outcome of a results search: the result list with its response info, or the
 * exception that stopped it.
 */
public interface SearchResultsCallback {
    /**
     * Fires when results are correctly loaded.
     *
     * @param baseSearchResults resolved search results
     * @param responseInfo response info
     */
    void onResults(@androidx.annotation.NonNull List<? extends BaseSearchResult> baseSearchResults,
                    @androidx.annotation.NonNull BaseResponseInfo responseInfo);

    /**
     * Fires when an error occurred.
     *
     * @param e the exception that occurred
     */
    void onError(@androidx.annotation.NonNull Exception e);
}
