@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The names the first commit's magic-link screens (MiscUtils4.magicLinkExpiryScreen, MagicLinkSentScreen,
// ActionDispatcher3 kinds 4 to 7, DispatchingThunk kind 8) call, joined to the classes that hold them or written from
// those calls.

/** The resend outcomes the expiry screen shows (LoginViewModel's MagicLinkEvent). */
typealias ResendResult = MagicLinkEvent

/** The new link could not be sent. */
typealias ResendFailed = EmailSendFailed

/** The new link went out. */
typealias ResendSucceeded = EmailResent

/** A send started: the messages shown are cleared. */
typealias ResendReset = EmailStateCleared

/** A value handed on once (the view model's one-shot events). */
internal typealias OneShotEvent = OneShotValue

/** The e-mail screen's view model as its open-mail and resend actions (ActionDispatcher3 kinds 6 and 7) name it. */
typealias MagicLinkEmailViewModel = LoginViewModel

/** The e-mail screen's navigation controller. */
typealias NavRouter = NavController

/** The lowered screens' Material Scaffold, as the e-mail screen calls it. */
typealias Scaffolds = ScreenScaffold

/** The e-mail screen's one-shot events as it reads them. */
internal typealias SingleEvent = OneShotValue

/** The value, the first time it is asked for; null after that ([OneShotValue.consume]). */
internal fun OneShotValue.getContentIfNotHandled(): Any? = consume()

/** The e-mail screen's messages' initial values (kinds 13 and 14), as [MessageStateFactory] makes them. */
typealias NullStateFactory = MessageStateFactory

/** The expiry screen's resend and close actions (by kind, on two captured values). */
typealias ExpiryAction = ActionDispatcher3

/** The login navigator the expiry screen's close (ActionDispatcher3 kind 5) hands on. */
typealias ScreenController = LoginNavigator

/** The analytics screens as the screen trackers name them. */
typealias AnalyticsPage = AnalyticsScreenType

/** The cta tap tracking as the magic-link actions call it. */
typealias AnalyticsTracking = CtaTracking

/** The state a resend sets as it starts (ActionDispatcher3 kind 4): a new one-shot reset, shown once. */
internal val ResendingState: OneShotValue
    get() = OneShotValue(ResendReset)

/**
 * The initial value of a screen message kept across recreation (the expiry screen's error and info text, kinds 11 and
 * 12; the e-mail screen's error and success text, 13 and 14): none.
 */
class MessageStateFactory(@JvmField val kind: Int) : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}

/**
 * The view models' suspend steps that ActionDispatcher3 launches, by kind: 27 the expiry screen's resend
 * ([LoginViewModel7.sendNewLink] with the address), 28 the e-mail screen's ([LoginViewModel.resendEmail]). Another
 * lambda class stands under this name in pending/.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewModelSuspendLambda(viewModel: Any, argument: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        27 -> { { (viewModel as LoginViewModel7).sendNewLink(argument as String) } }
        28 -> { { (viewModel as LoginViewModel).resendEmail(argument as String) } }
        else -> throw NoWhenBranchMatchedException()
    }

/** The magic-link screens' views, in the lowered form their screens call them (changed bits and composer first). */
object MagicLinkViews {
    /**
     * The expired link: close ([onBack]), the title, the resend's failure ([errorText]) or success ([infoText]) and
     * "Request a new link" ([onResend]).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun expiryContent(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        errorText: String?,
        infoText: String?,
        onResend: Function0<*>,
        onBack: Function0<*>,
    ) = composer.call { ExpiryContent(modifier, errorText, infoText, { onResend() }, { onBack() }) }
}

@Composable
private fun ExpiryContent(modifier: Modifier, errorText: String?, infoText: String?, onResend: () -> Unit, onBack: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        ActionIcon(type = NavIconType.CLOSE, onBtnClick = onBack, modifier = Modifier.padding(top = MaterialTheme.spacing.medium))
        Spacer(Modifier.height(MaterialTheme.spacing.xxxLarge))
        ShelfComposables.StyledText(
            text = stringResource(R.string.velvizo_native_magic_link_sign_in_expired_v2),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.title,
            modifier = Modifier.testTag("magic_link_expiry_title")
        )
        Spacer(Modifier.height(MaterialTheme.spacing.large))
        (errorText ?: infoText)?.let {
            ShelfComposables.StyledText(text = it, color = MaterialTheme.colors.textPrimary, style = MaterialTheme.typography.body)
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }
        ActionButton(
            onClick = onResend,
            text = stringResource(R.string.velvizo_native_magic_link_request_new_link),
            style = ButtonStyle2.PRIMARY,
            size = ButtonSize.LARGE,
            modifier = Modifier.fillMaxWidth(1f),
        )
    }
}

/** A source's latest value as a state, while the composition's lifecycle owner is started (the view models' events). */
object LifecycleStates {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun collectWithLifecycle(source: LiveData<*>, composer: Composer, changed: Int): State<Any?> =
        composer.callValue { (source as LiveData<Any?>).observeAsState() }
}

/** The e-mail screen's top bar (kind 0): back to the screen before. */
class MagicLinkTopBar(private val navController: NavController, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        ActionIcon(type = NavIconType.CLOSE, onBtnClick = { navController.navigateUp() }, modifier = Modifier.padding(top = MaterialTheme.spacing.medium))
    }
}

/**
 * The e-mail screen's content (kind 0), inside the scaffold's padding: "Check your email" with the address the link
 * went to, the resend's failure ([errorMessage]) or success ([successMessage]), "Open email app" (ActionDispatcher3
 * kind 6, with [context]) and "Resend email" (kind 7).
 */
class MagicLinkContent(
    private val email: String,
    private val modifier: Modifier,
    private val viewModel: MagicLinkViewModel,
    private val context: Context,
    private val errorMessage: MutableState<Any?>,
    private val successMessage: MutableState<Any?>,
    @JvmField val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier.padding(padding)) {
            ShelfComposables.StyledText(
                text = stringResource(R.string.velvizo_native_magic_link_email_title),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.title,
                modifier = Modifier.testTag("magic_link_sent_title")
            )
            Spacer(Modifier.height(MaterialTheme.spacing.large))
            ShelfComposables.StyledText(text = email, color = MaterialTheme.colors.textPrimary, style = MaterialTheme.typography.body)
            Spacer(Modifier.height(MaterialTheme.spacing.large))
            ((errorMessage.value ?: successMessage.value) as String?)?.let {
                ShelfComposables.StyledText(text = it, color = MaterialTheme.colors.textPrimary, style = MaterialTheme.typography.body)
                Spacer(Modifier.height(MaterialTheme.spacing.large))
            }
            ActionButton(
                onClick = remember(viewModel, context) { { ActionDispatcher3(6, viewModel, context).invoke() } },
                text = stringResource(R.string.velvizo_native_login_forgot_password_confirm_open_email_app_button),
                modifier = Modifier.fillMaxWidth(1f),
            )
            Spacer(Modifier.height(MaterialTheme.spacing.medium))
            ActionButton(
                onClick = remember(viewModel, email) { { ActionDispatcher3(7, viewModel, email).invoke() } },
                text = stringResource(R.string.velvizo_native_login_forgot_password_confirm_resend_email_button),
                style = ButtonStyle2.SECONDARY,
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
    }
}
