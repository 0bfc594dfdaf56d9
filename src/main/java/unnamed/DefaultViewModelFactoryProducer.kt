/*
 * Lazily picks the view model factory for a booking takeover screen: the owner's default factory
 * when it offers one, otherwise the fragment's.
 */
package unnamed

import com.velvizo.android.booking.ui.takeover.BookingTakeoverFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
class DefaultViewModelFactoryProducer(
    val fragment: BookingTakeoverFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Both variant branches run the same steps, so variant does not change the result.
     */
    override fun invoke(): ViewModelProvider.Factory {
        when (variant) {
            0 -> {
                // Reading ownerLazy.value creates the owner on first use, and an owner without a
                // default factory falls back to the fragment's.
                val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
                return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
