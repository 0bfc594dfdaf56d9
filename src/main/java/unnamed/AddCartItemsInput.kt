package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Pairs one cart reference with the items to add to it.
 */
data class AddCartItemsInput(
    val cartRef: Optional<String?>,
    // The bookable products that ValueAdapter kind 4 writes, one a cart item.
    val items: List<BookableProductInput>
)
