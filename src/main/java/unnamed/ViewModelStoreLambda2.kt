package unnamed

import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreLambda2(val owner: Lazy<*>, val kind: Int) : Lambda<Any>(0), () -> Any {

    // Even kinds supply the owner's store, all others its default creation extras
    override fun invoke(): Any = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> (owner.value as ViewModelStoreOwner).viewModelStore
        else -> {
            // An owner that is not a HasDefaultViewModelProviderFactory has no creation extras of its own, so CreationExtras.Empty is returned.
            val value = owner.value as ViewModelStoreOwner
            (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
