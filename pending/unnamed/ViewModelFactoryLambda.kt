package unnamed

import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment

class ViewModelFactoryLambda(
    private val fragment: AddToCartConfirmationFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val variant: Int
) : () -> ViewModelFactory2 {
    /**
     * Prefers the owner's default factory when the owner provides one, otherwise uses the
     * fragment's. Reading ownerLazy.value initializes the owner.
     */
    override fun invoke(): ViewModelFactory2 = when (variant) {
        0 -> ownerLazy.value.let { it as? HasDefaultFactory }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        else -> ownerLazy.value.let { it as? HasDefaultFactory }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
