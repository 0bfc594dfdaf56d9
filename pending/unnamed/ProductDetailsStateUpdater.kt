package unnamed

import com.velvizo.android.common.productlocation.ProductLocation

internal class ProductDetailsStateUpdater(
    private val viewModel: AvailabilityViewModel,
    private val type: Int
) {

    /**
     * type selects the change: 0 loads the screen state, 1 reports the item unavailable and shows
     * the action button, and any other value hides it.
     */
    suspend fun updateState() {
        when (type) {
            0 -> {
                with(viewModel) {
                    val oldState = _uiState.value
                    // A missing product code or title becomes an empty string; the other saved
                    // values stay null.
                    val productCode: String = savedStateHandle["productCode"] ?: ""
                    val title: String = savedStateHandle["productTitle"] ?: ""
                    val productLocation: ProductLocation? = savedStateHandle["productLocation"]
                    val openedViaCheckoutDeepLink: Boolean? = savedStateHandle["openedViaCheckoutDeepLink"]
                    val isEligibleForCart: Boolean? = savedStateHandle["isEligibleForCart"]
                    val cartVariant: FeatureFlagTestVariant = featureFlagUseCase
                        .getTestVariant(FeatureFlag.Cart.key)
                    val hasInternet = isOnline()
                    val onBookClick: () -> Unit = { onBookNowClicked() }
                    val onAddToCartClick: () -> Unit = { onAddToCartClicked() }
                    // Fields not listed here keep their values from oldState.
                    _uiState.value = oldState.copy(
                        productCode = productCode,
                        productTitle = title,
                        productLocation = productLocation,
                        openedViaCheckoutDeepLink = openedViaCheckoutDeepLink,
                        isEligibleForCartFromDeepLink = isEligibleForCart,
                        hasInternet = hasInternet,
                        cartVariant = cartVariant,
                        ctaSectionInfo = when {
                            // This check comes before the VariantB one, so an enabled cart variant
                            // shows only add-to-cart.
                            cartVariant.isEnabled() -> {
                                CtaInfo(
                                    oldState.addToCartCta(onAddToCartClick, true),
                                    CtaType.ADD_TO_CART,
                                    null,
                                    null
                                )
                            }

                            // VariantB shows both CTAs, with add-to-cart first and book-now
                            // second.
                            cartVariant.variant == AbTestVariant.VariantB -> {
                                CtaInfo(
                                    oldState.addToCartCta(onAddToCartClick, false),
                                    CtaType.ADD_TO_CART,
                                    oldState.bookNowCta(onBookClick, false),
                                    CtaType.BOOK_NOW
                                )
                            }

                            else -> {
                                // The default shows only book-now.
                                CtaInfo(
                                    oldState.bookNowCta(onBookClick, true),
                                    CtaType.BOOK_NOW,
                                    null,
                                    null
                                )
                            }
                        }
                    )
                }
            }

            1 -> {
                with(viewModel) {
                    // The message is built from the state before the action button is shown.
                    _events.tryEmit(ShowItemNotAvailableEvent(message = buildItemNotAvailableMessage(_uiState.value)))
                    _uiState.value = _uiState.value.showActionButton()
                }
            }

            else -> {
                with(viewModel) {
                    _uiState.value = _uiState.value.hideActionButton()
                }
            }
        }
    }
}
