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
import androidx.fragment.app.Fragment
import com.velvizo.mobile.android.R

/**
 * The expired magic-link screen (MiscUtils4.magicLinkExpiryScreen's job): the link has expired, a
 * new one can be requested for [email] (its failure or success shown, one at a time, kept across
 * recreation), and closing ends login without a sign-in.
 */
@Composable
fun MagicLinkExpiryContent(
    modifier: Modifier,
    viewModelLazy: MagicLinkExpiryViewModel,
    email: String,
    continuationOwner: LoginNavigator,
    view: Fragment,
) {
    var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }
    var infoMessage by rememberSaveable { mutableStateOf<String?>(null) }
    val event by viewModelLazy.uiEvents.observeAsState()
    val sendFailed = stringResource(R.string.velvizo_mobile_login_email_me_error_v2)
    val resent = stringResource(R.string.velvizo_native_resent_the_email_v2)
    LaunchedEffect(event) {
        when ((event as? OneShotValue)?.consume()) {
            EmailSendFailed -> { errorMessage = sendFailed; infoMessage = null }
            EmailResent -> { infoMessage = resent; errorMessage = null }
            EmailStateCleared -> { errorMessage = null; infoMessage = null }
            else -> Unit
        }
    }
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // chosen: not shown in the code (ExpiryAction 5 is in no file): closing ends login unsigned, as the landing's close does.
        TextButton(onClick = { continuationOwner.continueAfterLogin(view, false) }) {
            Text(stringResource(R.string.velvizo_common_accessibility_close))
        }
        Text(stringResource(R.string.velvizo_native_magic_link_sign_in_expired_v2), modifier = Modifier.testTag("magic_link_expiry_title"))
        Text(email)
        errorMessage?.let { Text(it) }
        infoMessage?.let { Text(it) }
        Button(onClick = { viewModelLazy.resend(email) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.velvizo_native_magic_link_request_new_link))
        }
    }
}
