package com.velvizo.android.viatorql.dtos.explore

import com.velvizo.android.viatorql.dtos.shared.Product

/**
 * A product on an explore shelf. Explore shelves carry the shared product, as the shelf of
 * products with distance does (ExploreProductWithDistance.product).
 */
typealias ExploreProduct = Product
