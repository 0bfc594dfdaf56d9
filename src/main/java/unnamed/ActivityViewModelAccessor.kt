/*
 * Returns one of three objects from the fragment's host activity, chosen by kind: 0 gives its
 * ViewModelStore, 1 its default CreationExtras, and any other value its default ViewModelProvider
 * factory. Each call goes through requireActivity, so it must run while the fragment is attached.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.CountryCodePickerFragment

class ActivityViewModelAccessor(
    private val fragment: CountryCodePickerFragment,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val activity = fragment.requireActivity()
                activity.viewModelStore
            }
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> {
                val activity = fragment.requireActivity()
                val factory = activity.defaultViewModelProviderFactory
                return factory
            }
        }
    }
}
