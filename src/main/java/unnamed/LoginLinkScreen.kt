package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The magic-link confirmation screen: a sign-in link opened without the address it was sent to asks for it
 * ([MagicLinkContent], whose login button the e-mail check of SwitchLambda3 kind 14 enables), then signs in with
 * [link]. A sign-in goes on with [onProceed]; a link that signs in no more (expired or used) goes to [onCancel] with
 * the address; close goes back.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun LoginLinkScreen(
    modifier: Modifier,
    viewModel: LoginViewModel4,
    link: String,
    onProceed: () -> Unit,
    onCancel: (String) -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var email by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.loginOutcomes.collect { if (it is LoginSucceeded) onProceed() else if (it is LoginFailed) onCancel(email.trim()) }
    }
    MagicLinkContent(
        onCloseBtnClicked = { backDispatcher?.onBackPressed() },
        onLoginClicked = { email = it; viewModel.logIn(it, link) },
        isLoading = viewModel.isLoading.value,
        errorMessage = null,
        loginButtonEnabled = remember(viewModel) { SwitchLambda3(viewModel, 14) as (String) -> Boolean },
        modifier = modifier,
    )
}
