/*
 * A suspend block, run in a CoroutineScope, that updates AvailabilityViewModel's UI state; type
 * picks the update, and only type 0 is handled here. Type 0 reads the product arguments from the
 * saved state, the cart experiment assignment and the network state. It then writes one copy of
 * the old state with these values and a call-to-action choice.
 */
package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ProductDetailsStateUpdater(
    private val viewModel: AvailabilityViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    // The form AvailabilityViewModel's init launches: (view model, no continuation, type).
    constructor(viewModel: AvailabilityViewModel, continuation: Continuation<*>?, type: Int) : this(viewModel, type)

    override suspend fun invoke(scope: CoroutineScope) = updateState()

    suspend fun updateState() {
        when (type) {
            0 -> {
                with(viewModel) {
                    val oldState = _uiState.value
                    // A missing productCode or productTitle becomes an empty string; the other
                    // arguments stay null.
                    val productCode: String = state["productCode"] ?: ""
                    val title: String = state["productTitle"] ?: ""
                    val productLocation: ProductLocation? = state["productLocation"]
                    val openedViaCheckoutDeepLink: Boolean? = state["openedViaCheckoutDeepLink"]
                    val isEligibleForCart: Boolean? = state["isEligibleForCart"]
                    val cartVariant: Experiment = assignmentsUseCase
                        .getAssignment(FeatureFlag.Cart.key)
                    val hasInternet = networkStateUseCase.isEnabled()
                    val onBookClick = ContextCallback(this, 1)
                    val onAddToCartClick = ContextCallback(this, 0)
                    // The CTA builders below are called on oldState, the state read before this
                    // update.
                    _uiState.value = oldState.copy(
                        productCode = productCode,
                        productTitle = title,
                        productLocation = productLocation,
                        openedViaCheckoutDeepLink = openedViaCheckoutDeepLink,
                        isEligibleForCart = isEligibleForCart,
                        isOnline = hasInternet,
                        cartFeatureFlagValue = cartVariant,
                        ctaInfo = when {
                            // The branches are checked in order. If the experiment is enabled, it
                            // shows only add to cart (true). If not enabled but VariantB, it shows
                            // add to cart and book now, both with false. Otherwise it shows only
                            // book now (true).
                            cartVariant.isEnabled -> {
                                CtaInfo(
                                    oldState.createAddToCartCta(onAddToCartClick, true),
                                    CtaType.ADD_TO_CART,
                                    null,
                                    null
                                )
                            }

                            cartVariant.variant == ExperimentVariant.VariantB -> {
                                CtaInfo(
                                    oldState.createAddToCartCta(onAddToCartClick, false),
                                    CtaType.ADD_TO_CART,
                                    oldState.bookNowCtaState(onBookClick, false),
                                    CtaType.BOOK_NOW
                                )
                            }

                            else -> {
                                CtaInfo(
                                    oldState.bookNowCtaState(onBookClick, true),
                                    CtaType.BOOK_NOW,
                                    null,
                                    null
                                )
                            }
                        }
                    )
                }
            }

            // Type 1 and the other values are in ProductDetailsStateUpdaterPending.kt (updatePending); nothing constructs them yet.
            else -> error("type $type is in ProductDetailsStateUpdaterPending.kt")
        }
    }
}
