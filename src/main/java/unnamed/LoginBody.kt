package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/**
 * The password login form: e-mail (prefilled from the screen's arguments) and password, the log-in
 * button, the login error as the form's LoginForm maps it, and the links to the forgot-password
 * screen and to the other login methods. The form is the same whether or not it was opened from
 * the onboarding or bookings start (fromBooker; the fragment tracks that), and navigation goes
 * through the fragment's events, not navController. "Email me a login link" sends the one-time login link instead.
 */
@Composable
fun LoginBody(
    modifier: Modifier,
    viewModel: LoginViewModel8,
    navController: NavController,
    fromBooker: Boolean,
    email: String,
) {
    val state by viewModel.state.observeAsState()
    var enteredEmail by rememberSaveable { mutableStateOf(email) }
    var password by rememberSaveable { mutableStateOf("") }
    val isLoading = state == LoginProgress.LOADING
    val error = (state as? LoginErrorState)?.a
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.orion_log_in_to_velvizo))
        OutlinedTextField(
            value = enteredEmail,
            onValueChange = { enteredEmail = it },
            label = { Text(stringResource(R.string.velvizo_native_login_forgot_password_input_placeholder)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.orion_password)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        if (error != null) {
            Text(
                stringResource(
                    when (error) {
                        LoginError.INVALID_EMAIL -> R.string.velvizo_native_login_incorrect_email_and_password
                        LoginError.OFFLINE -> R.string.velvizo_you_are_offline_reconnect_text
                        else -> R.string.velvizo_native_login_couldnt_log_in
                    }
                )
            )
        }
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { viewModel.onLoginClicked(enteredEmail, password) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.velvizo_native_login_with_password))
            }
        }
        // The one-time login link, the other way in for the e-mail (as the magic-link screens offer it).
        Text(stringResource(R.string.velvizo_native_login_magicLink_label_v2))
        OutlinedButton(
            onClick = { viewModel.onEmailMeClicked(enteredEmail) },
            enabled = !isLoading,
            modifier = Modifier.fillMaxWidth().testTag("login_btn_email_magic_link"),
        ) {
            Text(stringResource(R.string.velvizo_native_login_magicLink_cta))
        }
        TextButton(onClick = { viewModel.onForgotPasswordClicked(enteredEmail) }) {
            Text(stringResource(R.string.velvizo_native_login_forgot_password_title_v2))
        }
        TextButton(onClick = { viewModel.onTryAnotherMethodClicked(enteredEmail) }) {
            Text(stringResource(R.string.velvizo_native_login_try_different_method_body))
        }
    }
}
