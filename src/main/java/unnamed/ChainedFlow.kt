package unnamed

/**
 * AddToCartConfirmationViewModel's wishlist flows put their steps on a flow as the loaders do: a
 * collector-only block is the flow's onStart, a block taking the throwable its catch.
 */
typealias ChainedFlow = OperatorFlow
