/*
 * Emits OpenSelectWishlist for a Product, carrying only its productCode and title instead of the
 * full Product.
 */
package com.velvizo.android.explore.ui

import com.velvizo.android.viatorql.dtos.shared.Product

class OpenSelectWishlistAction(private val viewModel: ExploreViewModel, private val product: Product) {
    suspend operator fun invoke() {
        viewModel.viewEvents.emit(ExploreViewEvent.OpenSelectWishlist(product.productCode, product.title))
    }
}
