/*
 * Routes callbacks into WishlistViewModel2 according to argument. Case 2 returns at once whether a
 * product code is in buildCardData(). Cases 0, 1, 3 and every other value launch work in
 * viewModelScope and return Unit. Each case casts its input to its own type, so a mismatched input
 * throws.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProductCallback(
    val owner: WishlistViewModel2,
    val argument: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when(argument) {
            0 -> {
                val result = result as String
                owner.viewModelScope.launch { owner.sendRequestToDs(result) }
                return Unit
            }
            1 -> {
                val result = result as WishlistProductSummary
                val isInCart = owner.buildCardData().contains(result.productCode)
                owner.viewModelScope.launch { owner.prepareProductCardData(result, isInCart) }
                return Unit
            }
            2 -> {
                val result = result as String
                return owner.buildCardData().contains(result)
            }
            3 -> {
                val result = result as Boolean
                // The current addEvents value is cast as nullable, so a null event still reaches
                // updateCart.
                val event = owner.addEvents.value as ErrorScreenEvent?
                owner.viewModelScope.launch { owner.updateCart(event, result) }
                return Unit
            }
            else -> {
                val result = result as ErrorScreenEvent
                val isEnabled = owner.networkStateUseCase.isEnabled()
                owner.viewModelScope.launch { owner.updateCart(result, isEnabled) }
                return Unit
            }
        }
    }
}
