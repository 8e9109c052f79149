package search.service;

import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.result.BaseSearchSuggestion;

import java.util.List;

/**
 * Receives the loaded suggestion list with its response info, or the exception when loading fails.
 */
public interface SuggestionsCallback {
    /**
     * Fires when suggestions are correctly loaded.
     *
     * @param suggestions resolved suggestions
     * @param responseInfo response info
     */
    void onSuggestions(@androidx.annotation.NonNull List<? extends BaseSearchSuggestion> suggestions,
                        @androidx.annotation.NonNull BaseResponseInfo responseInfo);

    /**
     * Fires when an error occurred.
     *
     * @param e the exception that occurred
     */
    void onError(@androidx.annotation.NonNull Exception e);
}
