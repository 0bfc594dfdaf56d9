/*
 * A no-argument function that returns, by kind, the host activity's ViewModelStore (0), its
 * default creation extras (1) or its default factory (2), or the fragment itself for any other
 * kind. requireActivity throws if the fragment has no activity.
 */
package unnamed

import com.velvizo.android.availability.ui.AvailabilityFragment
import kotlin.jvm.internal.Lambda

final class AvailabilityFragmentLambda2(
    val fragment: AvailabilityFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> this.fragment.requireActivity().viewModelStore
        1 -> this.fragment.requireActivity().defaultViewModelCreationExtras
        2 -> this.fragment.requireActivity().defaultViewModelProviderFactory
        else -> this.fragment
    }
}
