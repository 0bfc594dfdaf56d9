package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/** The magic-link e-mail screen's view model (FeatureViewModelProvider id 69). */
typealias MagicLinkSentViewModel = LoginViewModel

/** The same view model as the e-mail screen's content takes it. */
typealias MagicLinkViewModel = LoginViewModel

/** A login screen's root: it fills its window, inside the window's insets. */
fun Modifier.screenDefaults(): Modifier = fullScreen()

/**
 * The magic-link e-mail screen: back, "check your email" with the address the link went to, and
 * "resend email". A failed send and a send that went through show their message (one at a time,
 * kept across recreation); a new send clears both.
 */
@Composable
fun ShowEmailVerification(
    modifier: Modifier,
    viewModel: MagicLinkViewModel,
    navController: NavController,
    email: String,
) {
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }
    var successMessage by rememberSaveable { mutableStateOf<String?>(null) }
    val event by viewModel.uiEvents.observeAsState()
    val sendFailed = stringResource(R.string.velvizo_mobile_login_email_me_error_v2)
    val resent = stringResource(R.string.velvizo_native_resent_the_email_v2)
    LaunchedEffect(event) {
        when ((event as? OneShotValue)?.consume()) {
            EmailSendFailed -> { errorMessage = sendFailed; successMessage = null }
            EmailResent -> { successMessage = resent; errorMessage = null }
            EmailStateCleared -> { errorMessage = null; successMessage = null }
            else -> Unit
        }
    }
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = { navController.navigateUp() }) {
            Text(stringResource(R.string.velvizo_common_accessibility_close))
        }
        Text(stringResource(R.string.velvizo_native_magic_link_email_title), modifier = Modifier.testTag("magic_link_sent_title"))
        Text(email)
        errorMessage?.let { Text(it) }
        successMessage?.let { Text(it) }
        Button(onClick = { viewModel.resendEmail(email) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.velvizo_native_login_forgot_password_confirm_resend_email_button))
        }
    }
}

/** The fragment's navigation controller, as the magic-link screens take it (FragmentNavigation.navControllerOf). */
fun navControllerOf(fragment: androidx.fragment.app.Fragment): NavController = FragmentNavigation.navControllerOf(fragment)
