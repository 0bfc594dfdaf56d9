package unnamed

/** The add-to-cart confirmation's continue-exploring tap, as SyncCoroutine's variant 0 emits it (SelectWishlistSheets' ExploreMore). */
typealias PrimaryActionEvent = AddToCartEvent.ExploreMore

/** The add-to-cart confirmation's view-cart tap, as SyncCoroutine's variant 1 emits it (SelectWishlistSheets' GoToCart). */
typealias SecondaryActionEvent = AddToCartEvent.GoToCart
