/*
 * Carries state for CrossSellCartAction.executeAction between calls: productItem, wishlistError,
 * owner, result and label live on this object. When resumed, invokeSuspend stores the result, sets
 * label's sign bit while keeping its low bits, and re-enters executeAction with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.cart.domain.model.ProductItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductItemContinuation(
    val outer: CrossSellCartAction,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var productItem: ProductItem? = null
    var wishlistError: WishlistError2? = null
    var owner: AddToCartConfirmationViewModel? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label.or(Int.MIN_VALUE)
        return outer.executeAction(null, this)
    }
}
