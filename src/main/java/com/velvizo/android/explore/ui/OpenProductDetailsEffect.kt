package com.velvizo.android.explore.ui

import com.velvizo.android.viatorql.dtos.shared.Product

/** Effect that emits an [ExploreViewEvent.OpenProductDetails] event with the given [product]. */
internal suspend fun ExploreViewModel.openProductDetails(product: Product) =
    viewEvents.emit(ExploreViewEvent.OpenProductDetails(product.productCode))
