/*
 * Supplies a ViewModelProvider.Factory, preferring the default factory of the lazily resolved
 * store owner and falling back to the fragment's own.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.booking.ui.departure.BookingDepartureDetailsFragment
import kotlin.Lazy

internal class DepartureViewModelFactoryLambda(
    private val fragment: BookingDepartureDetailsFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Every caseIndex takes the single else branch.
        return when (caseIndex) {
            else -> {
                // This resolves the Lazy on first call; an owner without a default factory leads
                // to the fragment's factory.
                val holder = viewModelLazy.value as? HasDefaultViewModelProviderFactory
                holder?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
