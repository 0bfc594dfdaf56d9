package unnamed

import com.velvizo.android.pdp.ui.screen.PdpFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: PdpFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call.
        val owner: ViewModelStoreOwner = viewModelLazy.value
        // An owner that is not HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            val factory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }

        return fragment.defaultViewModelProviderFactory
    }
}
