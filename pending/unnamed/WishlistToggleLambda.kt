/*
 * Adds the product code to the owner's wishlist use case when mode is 0, removes it for any other
 * mode, then refreshes the wishlist. invoke copies this object onto the passed continuation,
 * ignores its first argument and runs the copy at once.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product
import kotlin.coroutines.Continuation

class WishlistToggleLambda(private val owner: ArticlesViewModel, private val product: Product, private val completion: Continuation<*>?, private val mode: Int) : Function2<Any?, Any?, Any?> {
    fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> owner.wishlistUseCase.addItem(product.productCode)
            else -> owner.wishlistUseCase.removeItem(product.productCode)
        }
        owner.refreshWishlist()
        return Unit
    }

    fun create(value: Any?, c: Continuation<*>?): WishlistToggleLambda {
        return WishlistToggleLambda(owner, product, c, mode)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1, c = p2 as Continuation<*>).invokeSuspend(Unit)
    }
}
