package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.jvm.internal.Lambda

/**
 * A fragment's view model factory producer (EmailSentFragment's (kind, fragment, owner) form): the
 * owner's own default factory when it has one, else the fragment's.
 */
class FragmentFactoryProducer(
    val kind: Int,
    val fragment: Fragment,
    val owner: Lazy<*>,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
