/*
 * Supplies a ViewModelProvider.Factory on demand. It reads the owner from viewModelLazy, which
 * initializes it on first use. If that owner is a HasDefaultFactory with a non-null default
 * factory, it returns that factory; otherwise it falls back to the fragment's default factory.
 */
package unnamed

import com.velvizo.android.ttd.ui.productlist.TtdFragment
import kotlin.Lazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Every kind resolves the factory the same way.
class LazyViewModelFactory(
  private val fragment: TtdFragment,
  private val viewModelLazy: Lazy<ViewModelStoreOwner>,
  private val kind: Int
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val viewModelOwner = viewModelLazy.value
    if (viewModelOwner is HasDefaultFactory) {
      val factory = viewModelOwner.defaultViewModelProviderFactory
      if (factory != null) {
        return factory
      }
    }
    val fragment = this.fragment
    return fragment.getDefaultViewModelProviderFactory()
  }
}
