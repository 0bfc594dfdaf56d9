package unnamed

import com.velvizo.android.pdp.ui.screen.PdpFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class DefaultFactoryProvider(
    private val fragment: PdpFragment,
    private val viewModelLazy: Lazy<ghk>,
    private val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {
    // Prefers the owner's default factory and falls back to the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the lazy owner on the first call.
        val owner: ghk = viewModelLazy.value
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
