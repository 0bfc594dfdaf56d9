package unnamed

import com.velvizo.android.viatorql.dtos.cart.CartItem

/**
 * AddToCartConfirmationViewModel's loaded state's close callback (kind 1): the confirmation
 * screen runs it before it navigates back (AddToCartActions' default case), and it counts the
 * tap as the screen's other buttons count theirs (GO_TO_CART, EXPLORE_MORE).
 * chosen: not shown in the code (the CLOSE cta tap with the added product's code as its item id)
 */
class ConfirmationAction(
    private val kind: Int,
    private val viewModel: AddToCartConfirmationViewModel,
    private val cartItem: CartItem,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.trackingUseCase.trackEvent(
                AnalyticsCtaTapEvent(AnalyticsCta.CLOSE, itemId = cartItem.product?.productCode),
            )
            else -> throw IllegalStateException("ConfirmationAction kind $kind")
        }
    }
}
