/*
 * Returns, per variant, the activity's view model store, creation extras or factory, or else the
 * fragment itself.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.OldUpdatePhoneNumberFragment

class OldUpdatePhoneNumberFragmentLambda(
    val fragment: OldUpdatePhoneNumberFragment,
    val variant: Int
) : () -> Any {

    // Supplies the activity-scoped view model dependency chosen by variant
    override fun invoke(): Any {
        // Variants 0 to 2 call requireActivity, which throws when the fragment has no activity.
        return when (variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
