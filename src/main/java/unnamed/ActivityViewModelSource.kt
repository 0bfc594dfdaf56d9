/*
 * Supplies view-model parts for TtdFragment by kind. Kinds 0 to 5 read the store, creation extras
 * or factory of the host activity through requireActivity, which throws while the fragment is
 * detached. Every other kind returns the fragment itself.
 */
package unnamed

import com.velvizo.android.ttd.ui.productlist.TtdFragment

class ActivityViewModelSource(
    val fragment: TtdFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        6 -> fragment
        7 -> fragment
        else -> fragment
    }
}
