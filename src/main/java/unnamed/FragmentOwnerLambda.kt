/*
 * Zero-argument lambda where kind picks what to return from the fragment's host activity: 0 its
 * ViewModelStore, 1 its default creation extras, 2 its default factory. Any other kind returns the
 * fragment itself.
 */
package unnamed

import com.velvizo.android.explore.ui.screen.ExploreFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(
    val fragment: ExploreFragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
