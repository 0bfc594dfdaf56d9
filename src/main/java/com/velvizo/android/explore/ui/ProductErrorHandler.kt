/*
 * Handles a failed product wishlist update by logging it, refreshing the destination for the
 * product, and reporting a removal error.
 */
package com.velvizo.android.explore.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.velvizo.android.viatorql.dtos.shared.Product

import unnamed.logThrowableError

/** Logs [error], launches [setDestinationInternal] for the [product] and emits an [ExploreViewEvent.ErrorRemove] event. */
internal suspend fun ExploreViewModel.productErrorHandler(error: Throwable, product: Product) {
    logThrowableError("ExploreViewModel", error)

    // The destination update runs as a separate coroutine and is never joined.
    viewModelScope.launch { setDestinationInternal(product.productCode) }
    // The 50 ms pause lets the launched update start before the event goes out, but does not wait
    // for it to finish.
    delay(50L)
    viewEvents.emit(ExploreViewEvent.ErrorRemove(productTitle = product.title))
}
