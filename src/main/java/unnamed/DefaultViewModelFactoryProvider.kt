/*
 * Supplies the ViewModelProvider.Factory for BookingDetailsFragment's view models. It reads the
 * lazy store owner and uses that owner's default factory when it implements HasDefaultFactory.
 * Otherwise it falls back to the fragment's own default factory. Every caseIndex branch runs the
 * same code, so the index never changes the result.
 */
package unnamed

import com.velvizo.android.booking.ui.details.BookingDetailsFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class DefaultViewModelFactoryProvider(
  private val this_viewModels: BookingDetailsFragment,
  private val viewModelStoreOwner: Lazy<Any?>,
  private val caseIndex: Int,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    when (caseIndex) {
      0 -> {
        // Reading value runs the lazy initializer on first use. The cast throws ClassCastException
        // if the resolved object is not a ViewModelStoreOwner.
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelStoreOwner.value as
                ViewModelStoreOwner
        val factoryOwner = viewModelStoreOwner as? HasDefaultFactory
        // For example, an owner that is a plain ViewModelStoreOwner without HasDefaultFactory gets
        // the fragment's defaultViewModelProviderFactory.
        return factoryOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
      }

      1 -> {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelStoreOwner.value as
                ViewModelStoreOwner
        val factoryOwner = viewModelStoreOwner as? HasDefaultFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
      }

      2 -> {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelStoreOwner.value as
                ViewModelStoreOwner
        val factoryOwner = viewModelStoreOwner as? HasDefaultFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
      }

      else -> {
        val viewModelStoreOwner: ViewModelStoreOwner = viewModelStoreOwner.value as
                ViewModelStoreOwner
        val factoryOwner = viewModelStoreOwner as? HasDefaultFactory
        return factoryOwner?.defaultViewModelProviderFactory ?: this_viewModels.defaultViewModelProviderFactory
      }
    }
  }
}
