/*
 * Acts as a zero-argument function that yields a ViewModelProvider.Factory, reading the lazily
 * supplied ViewModelStoreOwner only when invoked.
 */
package unnamed

import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory: the owner's default factory when it has one, otherwise the fragment's.
 */
class DefaultViewModelFactoryLambda4(@JvmField val fragment: BookingTicketsFragment, @JvmField val ownerLazy: Lazy<ViewModelStoreOwner>, @JvmField val mode: Int) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{
    /**
     * Every branch runs the same expression, so mode does not change the result.
     */
    override fun invoke(): ViewModelProvider.Factory =
            when (mode)
            {
                // takeIf yields null for an owner that is not HasDefaultFactory, and the elvis
                // then returns the fragment's default factory instead.
                0 -> ownerLazy.value.takeIf { it is HasDefaultFactory }?.run { (this as? HasDefaultFactory)?.defaultViewModelProviderFactory } ?: fragment.defaultViewModelProviderFactory
                1 -> ownerLazy.value.takeIf { it is HasDefaultFactory }?.run { (this as? HasDefaultFactory)?.defaultViewModelProviderFactory } ?: fragment.defaultViewModelProviderFactory
                else -> ownerLazy.value.takeIf { it is HasDefaultFactory }?.run { (this as? HasDefaultFactory)?.defaultViewModelProviderFactory } ?: fragment.defaultViewModelProviderFactory
            }
}
