package unnamed

import kotlin.Lazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Even variants supply the owner's view model store, odd ones its default creation extras. */
class ViewModelStoreLambda3(
    val lazyOwner: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        if (variant in 0..28 && variant % 2 == 0) {
            lazyOwner.value.viewModelStore
        } else {
            (lazyOwner.value as?HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
