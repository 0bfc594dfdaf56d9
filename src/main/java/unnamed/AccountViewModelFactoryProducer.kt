package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * The (kind, fragment, lazy owner) form of the view-model factory producer (AccountInfoFragment's,
 * kind 0): the owner's default factory, else the fragment's (as FragmentViewModelFactoryLambda2's
 * kinds do). ViewModelFactoryProducer(lazy, kind) itself is the store and extras producer.
 */
fun ViewModelFactoryProducer(kind: Int, fragment: Fragment, owner: Lazy<*>): () -> ViewModelProvider.Factory = {
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
