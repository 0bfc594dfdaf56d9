package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultFactoryOwner
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

public class ViewModelFactoryProducer(
    public val lazy: Lazy<*>,
    public val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    // Even kinds yield the owner's ViewModelStore, odd kinds its default creation extras.
    public override operator fun invoke(): Any =
        when (kind) {
            // Only even kinds 0 through 28 reach the store branch; any other value, including 30
            // or a negative even number, falls to creation extras.
            2,
            4,
            6,
            8,
            10,
            12,
            14,
            16,
            18,
            20,
            22,
            24,
            26,
            28,
            0,
            -> (lazy.value as StoreOwner)
                .viewModelStore
            else -> {
                // An owner that is not a DefaultFactoryOwner yields EmptyCreationExtras, never
                // null.
                val owner = lazy.value as StoreOwner
                (owner as? DefaultFactoryOwner)
                    ?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras
            }
        }
}
