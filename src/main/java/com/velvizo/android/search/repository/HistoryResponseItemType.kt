/*
 * Kinds of history entry. UNKNOWN is the type HistoryItem falls back to.
 */
package com.velvizo.android.search.repository

import androidx.annotation.Keep

@Keep
enum class HistoryResponseItemType {
    ATTRACTION, DESTINATION, PRODUCT, UNKNOWN
}
