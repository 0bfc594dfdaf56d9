package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * The profile editors' (kind, fragment, lazy owner) view-model factory producers (UpdateNameFragment's 12): the
 * owner's default factory, else the fragment's (as FragmentViewModelFactoryLambda2's kinds do).
 */
class ScreenFactoryProducer(
    private val kind: Int,
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
