/*
 * Supplies a view-model factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.wishlist.ui.WishlistFragment
import kotlin.Lazy

class WishlistViewModelFactoryLambda(
  private val fragment: WishlistFragment,
  private val lazy: Lazy<ViewModelStoreOwner>,
  private val variant: Int,
) : Function0<Any?> {
  // Every variant resolves the factory the same way
  override fun invoke(): Any? {
    // Reading value resolves the Lazy on first use.
    val backStackEntry = lazy.value as ViewModelStoreOwner
    return (backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
