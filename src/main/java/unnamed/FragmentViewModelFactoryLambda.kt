/*
 * Supplies the ViewModelProvider.Factory for MmbHubFragment's view models. It prefers the default
 * factory of the lazily resolved store owner and falls back to the fragment's own default factory.
 * Both caseId branches run the same steps, so caseId does not change the result.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbhub.MmbHubFragment
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLambda(val fragment: MmbHubFragment, val viewModelLazy: Lazy<ViewModelStoreOwner>, val caseId: Int) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // caseId 0 and every other value, for example 1, take identical paths.
        when (caseId) {
            0 -> {
                // Reading value triggers the Lazy's initialization on the first invoke.
                val ownerProducer: ViewModelStoreOwner = viewModelLazy.value
                if (ownerProducer is HasDefaultViewModelProviderFactory) {
                    val factory: ViewModelProvider.Factory? = (ownerProducer as HasDefaultViewModelProviderFactory).getDefaultViewModelProviderFactory()
                    if (factory != null) {
                        return factory
                    }
                }
                // Used when the owner offers no default factory or returns null for it.
                return fragment.getDefaultViewModelProviderFactory()
            }
            else -> {
                val ownerProducer: ViewModelStoreOwner = viewModelLazy.value
                if (ownerProducer is HasDefaultViewModelProviderFactory) {
                    val factory: ViewModelProvider.Factory? = (ownerProducer as HasDefaultViewModelProviderFactory).getDefaultViewModelProviderFactory()
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.getDefaultViewModelProviderFactory()
            }
        }
    }
}
