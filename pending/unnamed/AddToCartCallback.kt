/*
 * Dispatches a two-argument call on a fixed mode to one of three actions on the fragment: mode 0
 * renders its composable content, mode 1 records a cross-sell add-to-cart analytics event, and any
 * other mode launches an add-to-cart coroutine in the view model's scope. Arguments are cast per
 * mode, so callers must pass a Composer and an Int for mode 0 and a ProductItem and an Int
 * position otherwise; any other types fail with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.updateChangedFlags

class AddToCartCallback : (Any?, Any?) -> Any? {
    val mode: Int
    val fragment: AddToCartConfirmationFragment

    // This constructor always selects the content callback, whatever index it receives
    constructor(addToCartConfirmationFragment: AddToCartConfirmationFragment, n: Int) {
        mode = 0
        this.fragment = addToCartConfirmationFragment
    }

    /**
     * Here n is kept as the mode, so 1 selects analytics and 2 or any other value selects the
     * launch.
     */
    constructor(addToCartConfirmationFragment: AddToCartConfirmationFragment, n: Int, marker: Byte) {
        mode = n
        this.fragment = addToCartConfirmationFragment
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p0 as Composer
                // The Int is only type-checked; the flags passed on come from a constant, not from
                // it.
                p1 as Int
                val changed = updateChangedFlags(7)
                fragment.renderContent(composer, changed)
                return Unit
            }
            1 -> {
                val item = p0 as ProductItem
                val position = p1 as Int
                val viewModel = fragment.viewModel
                val source = CartEventSource.CART_ADD_CROSS_SELL
                viewModel.analyticsTracker.track(
                    CartAnalyticsEvent(AddToCartViewModel.buildEventProperties(item, position, source), source, null, null, 12)
                )
                return Unit
            }
            else -> {
                val item = p0 as ProductItem
                val position = p1 as Int
                val viewModel = fragment.viewModel
                // Tying the launch to viewModelScope means the add-to-cart work is cancelled when
                // the view model is cleared.
                CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, AddToCartLambda(viewModel, item, position, null, 0), 3)
                return Unit
            }
        }
    }
}
