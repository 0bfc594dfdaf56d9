/*
 * Builds the ViewModel factory for a ContactCsOptionsFragment when invoked, reading the owner from
 * ownerProducer at that moment.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment
import kotlin.jvm.internal.Lambda

// Supplies the default factory of the lazily resolved owner, falling back to the fragment's own factory.
class DefaultViewModelFactoryLambda3(
    val fragment: ContactCsOptionsFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
    val id: Int,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // All three branches run identical code, so id never changes the result, and any id other
        // than 0 or 1 takes the else branch.
        when (id) {
            0 -> {
                // Reading value resolves the lazy owner at the first invoke rather than at
                // construction.
                val owner = ownerProducer.value
                val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
                // If the owner does not implement HasDefaultViewModelProviderFactory, the safe
                // cast yields null and the fragment's own factory is returned.
                return hasDefaultFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = ownerProducer.value
                val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
                return hasDefaultFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = ownerProducer.value
                val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
                return hasDefaultFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
