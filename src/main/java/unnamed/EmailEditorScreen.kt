/*
 * Draws the email change form from the view state and the editor's actions. The typed address and
 * password live in saveable local state. The address is seeded once from initialData, and each
 * keystroke is also sent out through onChange or onPasswordChange. Save calls onSave with no
 * arguments, so the receiver must already hold the values from those calls. While isLoading is
 * set, both fields are disabled and a spinner takes the button's place.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.velvizo.mobile.android.R

/**
 * The email editor as UpdateEmailFragment calls it (the state of the address and password, the editor's
 * callbacks): the title, the address field seeded with the saved address (each edit to onChange), the
 * password field (to onPasswordChange) and save (onSave), enabled once both are filled; loading shows a
 * progress indicator and locks the form. onEdit runs each time the editor resumes.
 */
@Composable
fun EmailUpdateSection(
    emailAndPass: UpdatePersonalInfoViewState,
    actions: PersonalInfoEditorActions,
    modifier: Modifier,
) {
    // The effect is keyed on actions, so a new actions object restarts it and runs onEdit again,
    // as does each resume.
    LifecycleResumeEffect(actions) {
        actions.onEdit()
        // Pausing or leaving has nothing to undo.
        onPauseOrDispose {}
    }
    // The address is seeded only the first time; later changes to initialData do not reach the
    // field. If initialData is not an Email, the field starts empty.
    var email by rememberSaveable { mutableStateOf((emailAndPass.initialData as? Email)?.value.orEmpty()) }
    // The password is never seeded from state and always starts empty.
    var password by rememberSaveable { mutableStateOf("") }
    Column(modifier) {
        Text(
            stringResource(R.string.velvizo_account_profile_personalInformation_updateEmail),
            Modifier.padding(16.dp),
        )
        OutlinedTextField(
            value = email,
            onValueChange = {
                email = it
                actions.onChange(it)
            },
            label = { Text(stringResource(R.string.velvizo_profile_personalInformation_email)) },
            enabled = !emailAndPass.isLoading,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
        OutlinedTextField(
            value = password,
            onValueChange = {
                password = it
                actions.onPasswordChange(it)
            },
            label = { Text(stringResource(R.string.orion_password)) },
            enabled = !emailAndPass.isLoading,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // While loading, the button is removed rather than disabled, so save cannot be pressed
        // again until loading ends.
        if (emailAndPass.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        } else {
            // The button checks the local fields. An address of only spaces keeps it disabled, but
            // a password of spaces counts as filled, because only isNotEmpty is checked.
            Button(
                onClick = actions.onSave,
                enabled = email.isNotBlank() && password.isNotEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.orion_save)) }
        }
    }
}
