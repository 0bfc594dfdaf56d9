/*
 * Turns a SearchResults list into Epoxy rows. The model class is picked by the item's
 * SearchResultItem subtype, and every model shares the one click listener. An item that matches
 * none of the three branches adds no row.
 */
package com.velvizo.android.search.ui

import app.shared.core.search.model.SearchResultItem
import app.shared.core.search.model.SearchResults
import app.shared.core.search.ui.SearchItemClickListener
import app.shared.core.search.ui.epoxy.SearchDestinationEpoxyModel
import app.shared.core.search.ui.epoxy.SearchProductEpoxyModel
import app.shared.core.search.ui.epoxy.SearchResultEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController

class SearchFragmentEpoxyController(private val searchItemClickListener: SearchItemClickListener) : TypedEpoxyController<SearchResults>() {
  override fun buildModels(data: SearchResults) {
    // Row ids come from item.id, so Epoxy's diffing keeps matching rows across rebuilds. Two items
    // with the same id would give two models the same id.
    data.items.forEach {
      when (it) {
        is SearchResultItem.Product -> SearchProductEpoxyModel()
          .product(it)
          .clickListener(searchItemClickListener)
          .id(it.id)
          .addTo(this)

        is SearchResultItem.Result -> SearchResultEpoxyModel()
          .result(it)
          .clickListener(searchItemClickListener)
          .id(it.id)
          .addTo(this)

        is SearchResultItem.Destination -> SearchDestinationEpoxyModel()
          .destination(it)
          .clickListener(searchItemClickListener)
          .id(it.id)
          .addTo(this)
      }
    }
  }
}
