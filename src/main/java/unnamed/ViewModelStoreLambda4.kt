/*
 * Returns either the ViewModelStore or the default CreationExtras of a ViewModelStoreOwner held in
 * a Lazy, as chosen by the selector fixed at construction. The Lazy is read on each call, so the
 * first call initializes it.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda4(
    @JvmField val owner: Lazy<*>,
    @JvmField val selector: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // Even selectors up to 28 yield the owner's store; all others yield its default creation extras.
    override fun invoke(): Any? {
        when (selector) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                return (owner.value as ViewModelStoreOwner).viewModelStore
            else -> {
                // The cast throws ClassCastException if the lazy value is not a
                // ViewModelStoreOwner.
                val value = owner.value as ViewModelStoreOwner
                val factoryOwner: HasDefaultViewModelProviderFactory? =
                    if (value is HasDefaultViewModelProviderFactory) value else null
                // An owner without a default factory gets CreationExtras.Empty. For example,
                // selector 1 on such an owner returns Empty, while selector 2 returns its store.
                return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            }
        }
    }
}
