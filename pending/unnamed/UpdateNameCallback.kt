/*
 * Handles the callbacks of the old name-update screen in one class, and kind picks the branch. One
 * branch turns name events into a loading state and field errors. Another enables saving only for
 * a changed, non-blank name. The last starts the save through the fragment's view model. Every
 * branch reaches the two text fields through requireBinding.
 */
package unnamed

import android.widget.Toast
import com.velvizo.android.profile.ui.personalinfo.name.OldUpdateNameFragment
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 renders name events, 1 re-checks the edited fields, anything else submits the name.
class UpdateNameCallback(
    val fragment: OldUpdateNameFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as NameEvent
                // ValidEvent shows the loading state and InvalidEvent hides it. Any event type
                // other than ErrorEvent2 throws NoWhenBranchMatchedException.
                if (event is ValidEvent) {
                    fragment.setLoading(true)
                } else if (event is InvalidEvent) {
                    fragment.setLoading(false)
                } else {
                    if (event !is ErrorEvent2) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.setLoading(false)
                    val string = fragment.getString(event.messageId)
                    // Errors tied to the first or last name appear under that field. Any other
                    // field shows the message as a short toast, which is length 0.
                    when (event.field) {
                        FieldError.FIRST_NAME ->
                            (fragment.requireBinding().firstNameField as VtrTextFieldStandard).setErrorText(string)
                        FieldError.LAST_NAME ->
                            (fragment.requireBinding().lastNameField as VtrTextFieldStandard).setErrorText(string)
                        else ->
                            Toast.makeText(fragment.requireContext(), string, 0).show()
                    }
                }
            }
            1 -> {
                val binding = fragment.requireBinding()
                val firstName = (binding.firstNameField as VtrTextFieldStandard).getTextFieldText()?.toString()?.trim()
                val binding2 = fragment.requireBinding()
                val lastName = (binding2.lastNameField as VtrTextFieldStandard).getTextFieldText()?.toString()?.trim()
                // Example: with stored names Ann and Lee, entering " Ann " and "Lee" trims to the
                // same names and disables saving, while "Anna" enables it. A null or blank field
                // also disables saving.
                fragment.setSaveEnabled(
                    firstName != null &&
                        !firstName.isBlank() &&
                        lastName != null &&
                        !lastName.isBlank() &&
                        (firstName != fragment.firstName || lastName != fragment.lastName)
                )
            }
            else -> {
                val nameViewModel = fragment.nameViewModel
                val firstName = (fragment.requireBinding().firstNameField as VtrTextFieldStandard).getTextFieldText().toString()
                val lastName = (fragment.requireBinding().lastNameField as VtrTextFieldStandard).getTextFieldText().toString()
                // The view model's state is updated and an event is sent before the save coroutine
                // is launched on the io dispatcher.
                nameViewModel.stateHolder.update(ValidEvent)
                nameViewModel.eventChannel.send(IdleState)
                val scope = ViewModelScopeProvider.scopeOf(nameViewModel)
                val main = gk6.a
                scope.launch(context = Dispatchers5.io, block = SaveNameAction(nameViewModel, firstName, lastName, null, 4) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
