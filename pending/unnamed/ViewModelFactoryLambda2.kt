/*
 * Supplies the ViewModelProvider.Factory used for BookingConfirmationFragment's view models. It
 * returns the lazily resolved owner's default factory when the owner provides one, and otherwise
 * the fragment's own default factory.
 */
package unnamed

import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryLambda2(
    val fragment: BookingConfirmationFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val kind: Int,
): () -> ViewModelProvider.Factory {
    /**
     * Both kind branches resolve the factory the same way. Reading ownerLazy.value creates the
     * owner on the first call.
     */
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
