/*
 * Supplies one of four values chosen by variant: 0, 1 and 2 read the view model store, creation
 * extras and factory from the fragment's activity, and any other value returns the fragment.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.UpdatePhoneNumberFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PhoneNumberFragmentLambda(@JvmField val fragment: UpdatePhoneNumberFragment, @JvmField val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when(this.variant) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> this.fragment
        }
    }
}
