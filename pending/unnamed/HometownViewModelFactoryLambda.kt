/*
 * Supplies a ViewModelProvider.Factory when invoked, for the view models of an
 * OldUpdateHometownFragment. It reads the lazily resolved ViewModelStoreOwner and uses that
 * owner's default factory if it has one, otherwise the fragment's own default factory.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.profile.ui.personalinfo.hometown.OldUpdateHometownFragment

/** OldUpdateHometownFragment builds its view models' factory producers as DefaultFactoryProducer(this, owner, kind). */
typealias DefaultFactoryProducer = HometownViewModelFactoryLambda

class HometownViewModelFactoryLambda(
    private val fragment: OldUpdateHometownFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Both kind values take the same path. Reading value here initializes the lazy owner, and an
     * owner that does not implement HasDefaultViewModelProviderFactory yields the fragment's
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> {
            with(viewModelLazy) { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: fragment.defaultViewModelProviderFactory
        }

        else -> {
            with(viewModelLazy) { (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
