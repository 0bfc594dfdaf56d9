/*
 * Supplies a ViewModelProvider.Factory on demand: it resolves the lazy owner and, when that owner
 * implements HasDefaultFactory, returns its default factory, else the fragment's.
 */
package unnamed

import com.velvizo.android.explore.ui.screen.ExploreFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(private val fragment: ExploreFragment, private val ownerLazy: Lazy<ViewModelStoreOwner>, private val selector: Int) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each selector value, including unknown ones, runs the same lookup; reading
        // ownerLazy.value here is what initializes the lazy.
        when (this.selector) {
            0 -> return (this.ownerLazy.value as? HasDefaultFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            1 -> return (this.ownerLazy.value as? HasDefaultFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> return (this.ownerLazy.value as? HasDefaultFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
