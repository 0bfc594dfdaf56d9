package unnamed

import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment

/**
 * PersonalInfoFragment's screen callbacks, in PersonalInfoActions' order: 0 onResume, 1 onBackPress,
 * 2 name, 3 email, 4 phone number, 5 date of birth, 6 hometown; each calls its view model's handler.
 */
class PersonalInfoRowAction(private val fragment: PersonalInfoFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.onResume()
            1 -> viewModel.onBackPress()
            2 -> viewModel.onAddOrEditNameClick()
            3 -> viewModel.onAddOrEditEmailClick()
            4 -> viewModel.onAddOrEditPhoneNumberClick()
            5 -> viewModel.onAddOrEditDobClick()
            else -> viewModel.onAddOrEditHometownClick()
        }
    }
}
