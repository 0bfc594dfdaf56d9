package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The magic-link confirmation screen (MagicLinkContent's form): a sign-in link opened without the address it was sent
 * to asks for it, then signs in with [link]. A sign-in goes on with [onProceed]; a link that signs in no more (expired
 * or used) goes to [onCancel] with the address; close goes back.
 */
@Composable
fun LoginLinkScreen(
    modifier: Modifier,
    viewModel: LoginViewModel4,
    link: String,
    onProceed: () -> Unit,
    onCancel: (String) -> Unit,
) {
    var email by rememberSaveable { mutableStateOf("") }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    LaunchedEffect(viewModel) {
        viewModel.loginOutcomes.collect { if (it is LoginSucceeded) onProceed() else if (it is LoginFailed) onCancel(email.trim()) }
    }
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { backDispatcher?.onBackPressed() }) {
            Text(stringResource(R.string.velvizo_common_accessibility_close))
        }
        Text(stringResource(R.string.velvizo_native_magic_link_email_title), modifier = Modifier.testTag("magic_link_confirmation_title"))
        Text(stringResource(R.string.velvizo_native_magic_link_enter_email))
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.velvizo_native_login_forgot_password_input_placeholder)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("magic_link_confirmation_email"),
        )
        Button(
            onClick = { viewModel.logIn(email, link) },
            enabled = viewModel.isLoginEnabled(email) && !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth().testTag("magic_link_confirmation_login"),
        ) {
            Text(stringResource(R.string.orion_login))
        }
    }
}
