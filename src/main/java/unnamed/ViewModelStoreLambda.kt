/*
 * Zero-argument lambda over a lazily obtained ViewModelStoreOwner that returns either its
 * ViewModelStore or its default CreationExtras, picked by KEEP_ESCAPED_REGISTRATION_RUNTIME. Each
 * call reads lazyOwner.value, so the first call of either kind forces the Lazy and later calls
 * reuse the same owner.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultFactoryOwner
import androidx.lifecycle.ViewModelStoreOwner as StoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyCreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val lazyOwner: Lazy<StoreOwner>,
    private val KEEP_ESCAPED_REGISTRATION_RUNTIME: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * The result type is Any, so callers must cast it to ViewModelStore or CreationExtras
     * according to the value they passed.
     */
    override fun invoke(): Any {
        // Example: 12 returns viewModelStore, 13 returns creation extras, and 30 or -2 reach else
        // and return creation extras too.
        when (this.KEEP_ESCAPED_REGISTRATION_RUNTIME) {
            // Reading viewModelStore needs no type check, since every ViewModelStoreOwner has one.
            0 -> return lazyOwner.value.viewModelStore
            // An owner that does not implement HasDefaultViewModelProviderFactory yields
            // CreationExtras.Empty, so this branch does not return null.
            1 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            2 -> return lazyOwner.value.viewModelStore
            3 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            4 -> return lazyOwner.value.viewModelStore
            5 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            6 -> return lazyOwner.value.viewModelStore
            7 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            8 -> return lazyOwner.value.viewModelStore
            9 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            10 -> return lazyOwner.value.viewModelStore
            11 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            12 -> return lazyOwner.value.viewModelStore
            13 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            14 -> return lazyOwner.value.viewModelStore
            15 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            16 -> return lazyOwner.value.viewModelStore
            17 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            18 -> return lazyOwner.value.viewModelStore
            19 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            20 -> return lazyOwner.value.viewModelStore
            21 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            22 -> return lazyOwner.value.viewModelStore
            23 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            24 -> return lazyOwner.value.viewModelStore
            25 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            26 -> return lazyOwner.value.viewModelStore
            27 -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
            28 -> return lazyOwner.value.viewModelStore
            else -> return (lazyOwner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: EmptyCreationExtras
        }
    }
}
