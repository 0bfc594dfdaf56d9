/*
 * Wraps the list of history entries, which defaults to empty.
 */
package com.velvizo.android.search.repository

import androidx.annotation.Keep

@Keep
data class HistoryResponse(
    val responseItems: List<HistoryItem> = emptyList()
)
