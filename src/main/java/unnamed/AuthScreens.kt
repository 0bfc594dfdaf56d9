package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R

/**
 * The login landing screen's UI (LoginActions and LoginPromptContent in ComposeScreens call it with their
 * Composer, changed words and default mask, in the compiled form they are written in): a close button, the
 * title and optional subtitle, the Facebook and Google buttons as their flags allow, an e-mail field with
 * the call-to-action that submits it, and a progress indicator while loading.
 */
object AuthScreens {

    @JvmStatic
    fun authScreen(
        title: String,
        subtitle: String?,
        ctaText: String,
        onLinkClick: Function1<Any?, Any?>,
        onFacebookClick: Function0<Unit>,
        onGoogleClick: Function0<Unit>,
        onCloseClick: Function0<Unit>,
        onEmailSubmit: Function1<Any?, Any?>,
        modifier: Modifier?,
        accountDeactivated: Boolean,
        facebookEnabled: Boolean,
        googleEnabled: Boolean,
        loading: Boolean?,
        offline: Boolean,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Bits 9 and 13 of the default mask mark accountDeactivated and offline as not given: both are then false.
        val deactivated = if ((defaults and 512) != 0) false else accountDeactivated
        val isOffline = if ((defaults and 8192) != 0) false else offline
        composer.call {
            AuthScreenContent(
                title, subtitle, ctaText, onFacebookClick, onGoogleClick, onCloseClick, onEmailSubmit,
                modifier ?: Modifier, deactivated, facebookEnabled, googleEnabled, loading == true, isOffline
            )
        }
    }
}

@Composable
private fun AuthScreenContent(
    title: String,
    subtitle: String?,
    ctaText: String,
    onFacebookClick: () -> Unit,
    onGoogleClick: () -> Unit,
    onCloseClick: () -> Unit,
    onEmailSubmit: (Any?) -> Any?,
    modifier: Modifier,
    accountDeactivated: Boolean,
    facebookEnabled: Boolean,
    googleEnabled: Boolean,
    loading: Boolean,
    offline: Boolean,
) {
    // accountDeactivated (the deactivate-account prompt's flag) draws nothing of its own: its title and
    // subtitle come from the caller. onLinkClick has no link text or address in the code to show it on.
    var email by rememberSaveable { mutableStateOf("") }
    // chosen: not shown in the code: a login can't start while one is loading or the device is offline.
    val enabled = !loading && !offline
    // chosen: not shown in the code: 16dp padding and 12dp between the parts.
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onCloseClick) { Text(stringResource(R.string.velvizo_native_close)) }
        Text(title)
        if (subtitle != null) Text(subtitle)
        if (offline) Text(stringResource(R.string.velvizo_currently_offline_text))
        if (facebookEnabled) {
            Button(onClick = onFacebookClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.auth_continue_with_facebook))
            }
        }
        if (googleEnabled) {
            Button(onClick = onGoogleClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.auth_continue_with_google))
            }
        }
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.velvizo_profile_personalInformation_email)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Button(onClick = { onEmailSubmit(email.trim()) }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(ctaText)
        }
        if (loading) CircularProgressIndicator()
    }
}
