/*
 * Supplies either a ViewModelStore or CreationExtras from an owner that is resolved lazily,
 * choosing which one by kind.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelStoreLambda5(
    private val kind: Int,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> Any {
    override operator fun invoke(): Any {
        // Reading value resolves the owner on the first call.
        val owner = lazyOwner.value
        return when (kind) {
            // Only the even kinds from 0 to 28 return the store. Every other kind returns the
            // owner's default extras, or CreationExtras.Empty when the owner has no default
            // factory.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> owner.viewModelStore
            else -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
