package unnamed

import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment

/**
 * Renders PersonalInfoViewModel's state on the old personal-info screen (kind 0): the loaded
 * user's data in its rows; while loading, or after a failed load (FragmentEventHandler shows that
 * error once), the rows stay as they are.
 */
class PersonalInfoStateObserver(val fragment: OldPersonalInfoFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (kind) {
            0 -> render(state)
            else -> error("PersonalInfoStateObserver kind $kind")
        }
    }

    private fun render(state: Any?) = with(fragment) {
        when (state) {
            is PersonalInfoLoaded -> with(binding) {
                val info = state.viewData
                rowFullName.setRowValue(info.fullName())
                rowEmail.setRowValue(info.email)
                rowPhoneNumber.setRowValue(info.phoneNumber())
                rowDateOfBirth.setRowValue(info.dateOfBirthText())
                rowHomeTown.setRowValue(info.hometown)
            }
            else -> Unit
        }
    }
}
