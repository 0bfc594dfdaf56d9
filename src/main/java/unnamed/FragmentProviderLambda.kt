/*
 * A supplier that returns the captured confirmation fragment; every caseIndex yields the same
 * instance.
 */
package unnamed

import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment

class FragmentProviderLambda(
    private val fragment: AddToCartConfirmationFragment,
    private val caseIndex: Int
) : () -> AddToCartConfirmationFragment {
    override fun invoke() = when (caseIndex) {
        0 -> fragment
        else -> fragment
    }
}
