/*
 * Receives Mapbox multiple-selection search results and logs each result and its coordinate.
 * Suggestions and responseInfo are not used.
 */
package com.obraria.mobile_oversea.ui

import com.talteno.base.utils.LogUtils
import com.mapbox.search.ResponseInfo
import com.mapbox.search.SearchMultipleSelectionCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/**
 * MapBox 搜索结果回调：逐条打印结果。
 */
internal class SearchResultListener(private val fragment: BleSportsFragment) : SearchMultipleSelectionCallback {
    override fun onResult(
        suggestions: List<SearchSuggestion>,
        results: List<SearchResult>,
        responseInfo: ResponseInfo,
    ) {
        with(fragment) {
            // An empty results list logs nothing.
            for (result in results) {
                LogUtils.info(logTag(), "mapdev_debug onResult  $result")
                LogUtils.info(
                    logTag(),
                    "mapdev_debug onResult  point:${result.coordinate}",
                )
            }
        }
    }

    /**
     * Errors are dropped without logging or rethrowing.
     */
    override fun onError(e: Exception) {
        // 搜索报错时无额外处理
    }
}
