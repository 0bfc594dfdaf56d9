package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** UpdateHometownFragment's owner producers: the fragment itself, for both its view models (kinds 0 and 1). */
class HometownScreenOwnerProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

/**
 * UpdateHometownFragment's view-model factory producers (kind 1 the hometown's, 0 the search's): the lazy
 * owner's default factory, else the fragment's (as FragmentViewModelFactoryLambda2's kinds do).
 */
class HometownScreenFactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
