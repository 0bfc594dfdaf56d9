/*
 * Returns a view model factory for ArticlesFragment. Reading ownerLazy.value creates the owner on
 * first use. The owner's own default factory is preferred when it implements HasDefaultFactory;
 * otherwise the fragment's default factory is used.
 */
package unnamed

import com.velvizo.android.articles.ui.screen.ArticlesFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

class FragmentViewModelFactoryLambda3(
    val fragment: ArticlesFragment,
    val ownerLazy: Lazy<*>,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Both branches run the same steps, so kind does not change the returned factory.
        when (this.kind) {
            0 -> {
                // The cast throws if the lazy yields something other than a ViewModelStoreOwner.
                val owner = this.ownerLazy.value as ViewModelStoreOwner
                var factory: ViewModelFactory? = null
                val hasDefaultFactory = owner as? HasDefaultFactory
                if (hasDefaultFactory != null) {
                    factory = hasDefaultFactory.getDefaultViewModelProviderFactory()
                }
                // Also covers an owner whose getDefaultViewModelProviderFactory returns null.
                if (factory == null) {
                    factory = fragment.defaultViewModelProviderFactory
                }
                return factory
            }
            else -> {
                val owner = this.ownerLazy.value as ViewModelStoreOwner
                var factory: ViewModelFactory? = null
                val hasDefaultFactory = owner as? HasDefaultFactory
                if (hasDefaultFactory != null) {
                    factory = hasDefaultFactory.getDefaultViewModelProviderFactory()
                }
                if (factory == null) {
                    factory = fragment.defaultViewModelProviderFactory
                }
                return factory
            }
        }
    }
}
