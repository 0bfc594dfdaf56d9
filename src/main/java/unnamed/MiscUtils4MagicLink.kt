/*
 * Draws the expired magic-link screen by calling the Compose runtime directly. It first compares
 * each argument with its last value to build a dirty mask, and it skips the body when nothing
 * changed. Otherwise it remembers a resume callback, two saveable message states, and the resend
 * and back actions, then hands them to MagicLinkViews.expiryContent. The view model's uiState
 * carries the resend outcome, which sets or clears the error and info texts.
 * MagicLinkExpiryContent is the composable entry point that supplies the current composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.mobile.android.R

// MiscUtils4's expired magic-link screen: the
// screen's resume tracking, its resend outcome shown as one message at a time, and its resend and close actions.

/** The expiry fragment's content (MagicLinkExpiryFragment), as the fragment names it: [MiscUtils4.Companion.magicLinkExpiryScreen]. */
@Composable
fun MagicLinkExpiryContent(
    modifier: Modifier,
    viewModelLazy: MagicLinkExpiryViewModel,
    email: String,
    continuationOwner: LoginNavigator,
    view: MagicLinkExpiryFragment,
) = MiscUtils4.magicLinkExpiryScreen(modifier, viewModelLazy, email, continuationOwner, view, currentComposer, 0)

/**
 * Recomposes only when one of its five inputs differs from the last call, and registers itself so
 * it can be called again with the same arguments.
 */
fun MiscUtils4.Companion.magicLinkExpiryScreen(
    modifier: Modifier,
    viewModel: MagicLinkExpiryViewModel,
    email: String,
    loginNavigator: LoginNavigator,
    fragment: MagicLinkExpiryFragment,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1058739496)
    // Each parameter owns a three-bit slot in changed. When the caller left the modifier's slot at
    // 0, the composer is asked instead: 4 means changed and 2 means the same, so an unchanged
    // modifier gives dirty = 2.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Same scheme for the view model, compared by instance: 32 means changed and 16 means the
    // same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(viewModel)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(email)) 256 else 128
    }
    // The 0x1000 bit picks instance comparison over equality for the navigator.
    if ((changed and 0xc00) == 0) {
        val navigatorChanged = if ((changed and 0x1000) == 0) {
            composerImpl.changed(loginNavigator)
        } else {
            composerImpl.changedInstance(loginNavigator)
        }
        dirty = dirty or if (navigatorChanged) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(fragment)) 16384 else 8192
    }
    // The mask 0x2493 covers bit 0 and the low bit of each pair. When every input is reported the
    // same, dirty is 2 | 16 | 128 | 1024 | 8192 = 9362, and the body is skipped.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var resumeValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The resume callback is rebuilt only for a new view model instance; otherwise the
        // remembered one is reused.
        if (viewModelChanged || resumeValue === empty) {
            resumeValue = DispatchingThunk(viewModel, 8)
            composerImpl.updateRememberedValue(resumeValue)
        }
        val resumeCallback = resumeValue as Function0<*>
        composerImpl.endReplaceGroup()
        // The resume callback is the only non-null callback passed in.
        LifecycleEffects.observeLifecycle(
            null, null, null, resumeCallback, null, null, null, composerImpl, 0, 247
        )
        val uiState = composerImpl.callValue { viewModel.uiState.collectAsState() }
        val errorKeys = arrayOfNulls<Any>(0)
        composerImpl.startReplaceGroup(1849434622)
        var errorFactoryValue = composerImpl.rememberedValue()
        if (errorFactoryValue === empty) {
            errorFactoryValue = MessageStateFactory(11)
            composerImpl.updateRememberedValue(errorFactoryValue)
        }
        val errorFactory = errorFactoryValue as Function0<*>
        composerImpl.endReplaceGroup()
        val errorMessage =
            composerImpl.callValue { rememberSaveable(*errorKeys, init = errorFactory as () -> MutableState<Any?>) }
        val infoKeys = arrayOfNulls<Any>(0)
        composerImpl.startReplaceGroup(1849434622)
        var infoFactoryValue = composerImpl.rememberedValue()
        if (infoFactoryValue === empty) {
            infoFactoryValue = MessageStateFactory(12)
            composerImpl.updateRememberedValue(infoFactoryValue)
        }
        val infoFactory = infoFactoryValue as Function0<*>
        composerImpl.endReplaceGroup()
        val infoMessage =
            composerImpl.callValue { rememberSaveable(*infoKeys, init = infoFactory as () -> MutableState<Any?>) }
        // When the state holds no event, result is null and the last branch runs, which leaves
        // both messages as they were.
        val event = uiState.value as OneShotEvent?
        val result = if (event != null) event.consume() as ResendResult? else null
        // Each branch opens its own replace group with a distinct key, so the composer can tell
        // which branch ran. A failure shows the error text and clears the info text, a success
        // does the reverse, and a reset clears both.
        if (result is ResendFailed) {
            composerImpl.startReplaceGroup(-1330861854)
            errorMessage.value =
                composerImpl.callValue { stringResource(R.string.velvizo_mobile_login_email_me_error_v2) }
            infoMessage.value = null
            composerImpl.endReplaceGroup()
        } else if (result is ResendSucceeded) {
            composerImpl.startReplaceGroup(-1330666554)
            infoMessage.value =
                composerImpl.callValue { stringResource(R.string.velvizo_native_resent_the_email_v2) }
            errorMessage.value = null
            composerImpl.endReplaceGroup()
        } else if (result is ResendReset) {
            composerImpl.startReplaceGroup(-1330476927)
            composerImpl.endReplaceGroup()
            errorMessage.value = null
            infoMessage.value = null
        } else {
            composerImpl.startReplaceGroup(-1330373480)
            composerImpl.endReplaceGroup()
        }
        val errorText = errorMessage.value as String?
        val infoText = infoMessage.value as String?
        composerImpl.startReplaceGroup(-1633490746)
        // A slot value of 256 means the email was reported changed, so the resend action is
        // rebuilt to capture the new address.
        val resendChanged = composerImpl.changedInstance(viewModel) or ((dirty and 0x380) == 256)
        var resendValue = composerImpl.rememberedValue()
        if (resendChanged || resendValue === empty) {
            resendValue = ExpiryAction(4, viewModel, email)
            composerImpl.updateRememberedValue(resendValue)
        }
        val onResend = resendValue as Function0<*>
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1633490746)
        // The navigator counts as changed if its slot says so, or if the 0x1000 bit left the
        // comparison to a fresh instance check.
        val navigatorChanged = (dirty and 0x1c00) == 2048 ||
                ((dirty and 0x1000) != 0 && composerImpl.changedInstance(loginNavigator))
        val backChanged = composerImpl.changedInstance(fragment) or navigatorChanged
        var backValue = composerImpl.rememberedValue()
        if (backChanged || backValue === empty) {
            backValue = ExpiryAction(5, loginNavigator, fragment)
            composerImpl.updateRememberedValue(backValue)
        }
        val onBack = backValue as Function0<*>
        composerImpl.endReplaceGroup()
        // Only the modifier's slot bits are passed on to the view.
        MagicLinkViews.expiryContent(dirty and 0xe, composerImpl, modifier, errorText, infoText, onResend, onBack)
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the restart
    // re-calls this function, setting bit 0 of changed to force the body to run.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> magicLinkExpiryScreen(modifier, viewModel, email, loginNavigator, fragment, c, updateChangedFlags(changed or 1)) }
    }
}
