/*
 * Supplies a ViewModel factory on demand, forcing ownerLazy only when invoked. If the owner is a
 * HasDefaultFactory, its default factory is used; otherwise the fragment's default factory is
 * returned. Every variant value takes this same path.
 */
package unnamed

import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: AddToCartConfirmationFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val variant: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (variant) {
        0 -> ownerLazy.value.let { it as? HasDefaultFactory }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> ownerLazy.value.let { it as? HasDefaultFactory }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
