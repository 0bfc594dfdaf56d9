package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavArgs
import com.velvizo.android.login.ui.magiclink.webbookerlogin.WebBookerLoginFragment

/** WebBookerLoginFragment's Hilt base: the lowered-Content base that AccountInfoFragment has (no injected fields). */
typealias WebBookerLoginFragmentBase = AccountInfoFragmentBase

/** The web booker login screen's store (even kind) and creation-extras (odd kind) producers over its lazy owner. */
typealias LazyOwnerLambda = ViewModelFactoryProducer

/** The web booker login screen's processViewEvent reference: ReceiverDispatchFunction's shape (its dispatch id 2). */
typealias ViewEventFunctionReference = ReceiverDispatchFunction

/** The argument of the web booker login screen under the name its event handler gives it. */
typealias WebBookerLoginArgs = WebBookerLoginFragmentArgs

/** The to_magic_link_sent action's arguments (the e-mail). */
typealias MagicLinkSentAction = MagicLinkSentFragmentArgs

/**
 * WebBookerLoginFragment's view-model owner producers: kind 16 is the fragment itself, kind 17 the
 * owner that the producer it wraps gives (the lazy owner's initializer).
 */
class WebBookerOwnerProducer(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        16 -> target as WebBookerLoginFragment
        else -> (target as () -> ViewModelStoreOwner)()
    }
}

/** The web booker login screen's argument: the e-mail of the web booking ("email", required). */
data class WebBookerLoginFragmentArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }
}

/** The fragments' argument checks under the name the web booker screen calls them. */
object ArgumentBundles {
    fun hasArgument(bundle: Bundle, key: String, argsClass: Class<*>, name: String): Boolean =
        MiscUtils5.bundleContainsKey(bundle, key, argsClass, name)
}

object WebBookerLoginScreens {
    /** The screen in its lowered form (WebBookerLoginFragment.Content), composed with the given composer. */
    fun WebBookerLoginScreen(
        modifier: Modifier,
        viewModel: LoginViewModel,
        navController: NavController,
        email: String,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.call { WebBookerLoginBody(modifier, viewModel, navController, email) }

    /**
     * A booking made on the web, with no password: the user is offered a one-time login link to
     * [email]; once it went out the fragment moves on (WebBookerLoginEvent), a failed send is shown.
     */
    @Composable
    private fun WebBookerLoginBody(modifier: Modifier, viewModel: LoginViewModel, navController: NavController, email: String) {
        var errorMessage by rememberSaveable { mutableStateOf<String?>(null) }
        val event by viewModel.uiEvents.observeAsState()
        val sendFailed = stringResource(com.velvizo.mobile.android.R.string.velvizo_mobile_login_email_me_error_v2)
        LaunchedEffect(event) {
            when ((event as? OneShotValue)?.consume()) {
                EmailSendFailed -> errorMessage = sendFailed
                EmailStateCleared -> errorMessage = null
                else -> Unit
            }
        }
        Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { navController.navigateUp() }) {
                Text(stringResource(com.velvizo.mobile.android.R.string.velvizo_common_accessibility_close))
            }
            Text(stringResource(com.velvizo.mobile.android.R.string.velvizo_native_magic_link_email_one_time_login), modifier = Modifier.testTag("web_booker_login_text"))
            Text(email)
            errorMessage?.let { Text(it) }
            Button(onClick = { viewModel.sendLoginLink(email) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(com.velvizo.mobile.android.R.string.velvizo_native_login_magicLink_cta))
            }
        }
    }
}
