/*
 * Epoxy controller that turns one SavesState into the list of saved products. buildModels picks a
 * renderer by state: two placeholder rows for a full load, or the saved products followed by one
 * trailing row. That row is an infinite scroll trigger, a progress bar, or a load-more button,
 * depending on the state. Every user action goes back through Listener, so the controller holds no
 * state of its own beyond that listener.
 */
package com.velvizo.android.savesviewer.ui

import app.common.core.saves.data.model.SavedProduct
import app.common.core.saves.ui.models.savesLoadingItem
import app.common.core.saves.ui.models.savesProductItem
import app.common.core.ui.epoxy.infiniteScrollItem
import app.common.core.ui.epoxy.loadMoreItem
import app.common.core.ui.progress.progressBarItem
import com.airbnb.epoxy.TypedEpoxyController

class SavesEpoxyController(private val listener: Listener) : TypedEpoxyController<SavesEpoxyController.SavesState>() {

    override fun buildModels(data: SavesState) {
        // Because SavesState is sealed, this when must cover all four states, and adding a state
        // forces a branch here.
        when (data) {
            is SavesState.Loading -> renderFullLoading()
            is SavesState.LoadingMore -> renderLoadingMore(data)
            is SavesState.Loaded -> renderLoaded(data)
            is SavesState.Error -> renderLoadedWithError(data)
        }
    }

    /**
     * Two placeholder rows with fixed ids 1 and 2 fill the list before any product is known.
     */
    private fun renderFullLoading() {
        savesLoadingItem {
            id(1L)
        }
        savesLoadingItem {
            id(2L)
        }
    }

    private fun renderLoaded(loaded: SavesState.Loaded) {
        loaded.productItems.forEach { addSavesProductItem(it) }
        // The trigger row exists only while more pages remain, so the last page renders no trigger
        // and onLoadMore stops firing.
        if (loaded.hasMoreToLoad) {
            infiniteScrollItem {
                id(SECTION_INFINITE_SCROLL_EVENT)
                onInfiniteScrollEvent {
                    listener.onLoadMore()
                }
            }
        }
    }

    /**
     * Products already loaded stay visible, and a load-more button replaces the trigger so the
     * user can retry the failed page.
     */
    private fun renderLoadedWithError(error: SavesState.Error) {
        error.productItems.forEach { addSavesProductItem(it) }
        loadMoreItem {
            id(SECTION_LOAD_MORE_CTA)
            onLoadMoreListener {
                listener.onErrorRetry()
            }
        }
    }

    private fun renderLoadingMore(state: SavesState.LoadingMore) {
        state.productItems.forEach { addSavesProductItem(it) }
        progressBarItem {
            id(SECTION_LOADING_MORE)
        }
    }

    private fun addSavesProductItem(product: SavedProduct) {
        // The id is copied once, and the same value is used as model id, product id and click
        // argument.
        val id = product.id
        savesProductItem {
            id(id)
            savesProductListener {
                listener.onProductClick(id)
            }
            onFavoriteAction {
                listener.onProductAction(id, product.title)
            }
            productId(id)
            productTitle(product.title)
            availabilityText(product.availability)
            isFavorite(product.isFavorite)
            productPrice(product.price)
            productRating(product.rating)
            productNumberOfReviews(product.reviewCount)
            productImageUrl(product.image)
            showPlaceholder(true)
        }
    }

    sealed class SavesState {
        object Loading : SavesState()
        data class LoadingMore(val productItems: Set<SavedProduct>) : SavesState()
        data class Loaded(val productItems: Set<SavedProduct>, val hasMoreToLoad: Boolean) : SavesState()
        data class Error(val productItems: Set<SavedProduct>) : SavesState()
    }

    interface Listener {
        fun onProductClick(productId: String)
        fun onErrorRetry()
        fun onProductAction(productId: String, productTitle: String)
        fun onLoadMore()
    }

    companion object {
        /**
         * Fixed ids keep each trailing row stable across rebuilds; only one of them appears in any
         * single build.
         */
        private const val SECTION_INFINITE_SCROLL_EVENT = 999L
        private const val SECTION_LOADING_MORE = 998L
        private const val SECTION_LOAD_MORE_CTA = 997L
    }
}
