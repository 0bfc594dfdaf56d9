/*
 * Holds one history entry. Every field has a default, so it can be built with no arguments.
 */
package com.velvizo.android.search.repository

import androidx.annotation.Keep

@Keep
data class HistoryItem(
    val title: String = "",
    val identifier: String = "",
    val parentDestinationId: String? = null,
    val itemType: HistoryResponseItemType = HistoryResponseItemType.UNKNOWN
)
