/*
 * Lazily supplies a value from the dialog's host activity for view-model lookup: mode 0 gives its
 * ViewModelStore, 1 its default creation extras, and any other mode its default factory.
 */
package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.countrycode.old.CountryCodePickerDialog
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    @JvmField val dialog: CountryCodePickerDialog,
    @JvmField val mode: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> dialog.requireActivity().viewModelStore
            1 -> dialog.requireActivity().defaultViewModelCreationExtras
            else -> dialog.requireActivity().defaultViewModelProviderFactory
        }
    }
}
