/*
 * Builds one HistoryItemEpoxyModel for each entry of a HistoryResponse, in list order. All rows
 * share the given click listener.
 */
package com.velvizo.android.search.ui

import app.shared.core.search.ui.epoxy.HistoryItemClickListenerHolder
import app.shared.core.search.ui.epoxy.HistoryItemEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvizo.android.search.repository.HistoryResponse

class SearchFragmentHistoryEpoxyController(private val historyClickListener: HistoryItemClickListenerHolder.Listener) : TypedEpoxyController<HistoryResponse>() {
  override fun buildModels(data: HistoryResponse) {
    data.responseItems.forEach {
      // HistoryItem is a data class, so equal entries get equal hash-based ids, and distinct
      // entries can still collide.
      HistoryItemEpoxyModel()
        .item(it)
        .id(it.hashCode())
        .clickListener(historyClickListener)
        .addTo(this)
    }
  }
}
