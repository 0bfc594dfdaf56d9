/*
 * Holds the suspended state of WishlistToggleCollector.handleWishlistUpdate, with fields for a
 * request, a product and an ExploreViewModel. On resume it stores the result, sets label's sign
 * bit and calls handleWishlistUpdate again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.explore.ui.WishlistToggleCollector
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductLoadContinuation2(val owner: WishlistToggleCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var request: WishlistError2? = null
    var product: Product? = null
    var screenState: ExploreViewModel? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.handleWishlistUpdate(null, this)
    }
}
