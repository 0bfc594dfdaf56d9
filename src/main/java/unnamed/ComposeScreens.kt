/*
 * Builds the landing and login screens as Compose functions written out by hand, and provides the
 * plain helpers that start Facebook, Google and email sign-in. Each composable takes the Composer
 * and a changed bitmask directly. It opens a restart group, works out which arguments changed, and
 * then either skips or draws. It then closes the group and registers a lambda that can recompose
 * it later. LandingContent observes the view model's screen state and loading flag and hands off
 * to LoginActions or LoginPromptContent. Both of those remember their click callbacks and end in
 * AuthScreens.authScreen. The login helpers record a CTA, set viewModel.authMethod, and launch a
 * task on viewModelScope.
 */
@file:JvmName("ComposeScreens")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.lifecycle.LiveData
import unnamed.ErrorCode as InputValidationError
import androidx.compose.runtime.livedata.observeAsState as observeLiveData
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.mobile.android.R
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.AbstractList
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.core.graphics.Insets
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.platform.WindowInfoImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState

/**
 * Returns true only when ValidationPatterns.email matches the whole sequence, so an input with
 * extra text around an address fails.
 */
fun isValidEmail(sequence: CharSequence): Boolean {
    // The error code is built only to be tested against null, so the result is simply the pattern
    // match.
    val errorType: InputValidationError? =
        if (ValidationPatterns.email.matches(sequence)) null else InputValidationError.INVALID_EMAIL
    return errorType == null
}

/**
 * The composer is cast to non-null, so passing null throws; the changed flags are not read.
 */
fun observeAsState(data: LiveData<*>, composer: Composer?, changed: Int): MutableValueState {
    // Compose's LiveData.observeAsState, whose initial value is the data's current value (its state is a mutable one).
    return (composer as Composer).callValue { data.observeLiveData() } as MutableValueState
}

/**
 * Records the Facebook CTA on the view model's analytics, marks the auth method, and then starts
 * the social login task in the view model's coroutine scope.
 */
fun loginWithFacebook(fragment: LandingFragment, viewModel: LandingViewModel) {
    val cta = AnalyticsCta.LOGIN_FACEBOOK
    // Tracking runs before authMethod is set and before the launch, so the CTA is recorded even if
    // the task fails.
    SharedHelpers.trackCta(cta, viewModel.analytics)
    viewModel.authMethod = AuthMethod.FACEBOOK
    // The task is tied to viewModelScope, so it is cancelled when the view model is cleared.
    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, SocialLoginTask(viewModel, fragment, null, 0), 3)
}

fun loginWithGoogle(fragment: LandingFragment, viewModel: LandingViewModel) {
    val cta = AnalyticsCta.LOGIN_GOOGLE
    SharedHelpers.trackCta(cta, viewModel.analytics)
    viewModel.authMethod = AuthMethod.GOOGLE
    // Differs from loginWithFacebook only in the tracked CTA, the auth method, and the last
    // SocialLoginTask argument (1 instead of 0).
    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, SocialLoginTask(viewModel, fragment, null, 1), 3)
}

/**
 * The CTA and authMethod are recorded for every call, including invalid addresses, which start
 * nothing else.
 */
fun loginWithEmail(email: String, viewModel: LandingViewModel) {
    val cta = AnalyticsCta.LOGIN_EMAIL
    SharedHelpers.trackCta(cta, viewModel.analytics)
    viewModel.authMethod = AuthMethod.EMAIL
    // Loading turns on before the address is checked.
    // Instead, it now turns on only for a valid address, whose check task turns it off.
    // Only an address the email pattern matches starts the check task.
    if (isValidEmail(email)) {
        viewModel.mutableLoading.setValue(true)
        // Loading is set to true before the launch, so the UI shows it while the task is still
        // being scheduled.
        CoroutineLaunch.launch(viewModel.viewModelScope, null, null, EmailCheckTask(viewModel, email, null, 12), 3)
    }
}

/**
 * Draws the login prompt shown for LoginPromptState: three fixed labels plus remembered callbacks
 * passed to AuthScreens.authScreen, with gate and email forwarded unchanged.
 */
fun LoginPromptContent(
    modifier: Modifier?,
    viewModel: LandingViewModel,
    fragment: LandingFragment,
    gate: Boolean,
    socialEnabled: Boolean,
    emailEnabled: Boolean,
    onClose: Function0<Unit>,
    email: Boolean?,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1666419545)
    // Each parameter owns a 3-bit field in changed, starting at bit 1 (modifier bits 1-3,
    // viewModel bits 4-6, and so on). A field is filled only when the caller left it zero: 4 if
    // the value differs from the last composition, 2 if not. For example, an unchanged modifier
    // with changed = 0 gives dirty = 2.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(gate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(socialEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(emailEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClose)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(email)) 8388608 else 4194304)
    }
    // Skips only when bit 0 (force recompose) is clear, the low bit of every parameter field is
    // set (value reported unchanged), and the composer allows skipping. Eight unchanged params
    // give 0x492492 = 4793490.
    if ((0x492493 and dirty) == 4793490 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // The labels are resolved in every composition that is not skipped, so a configuration or
        // locale change is picked up.
        val title = impl.callValue { stringResource(R.string.orion_log_in_to_velvizo) }
        val subtitle = impl.callValue { stringResource(R.string.velvizo_native_login_deactivate_account_subtitle_v2) }
        val ctaText = impl.callValue { stringResource(R.string.common_Continue) }
        // Remember pattern: rememberedValue returns Composer.Empty on first composition. A new
        // callback is stored then, or when its key instance changed; otherwise the stored one is
        // reused, so the callback identity stays stable.
        impl.startReplaceGroup(5004770)
        val textViewModelChanged = impl.changedInstance(viewModel)
        var textCallback = impl.rememberedValue()
        val empty = Composer.Empty
        if (textViewModelChanged || textCallback === empty) {
            textCallback = LandingInputCallback(viewModel, 0)
            impl.updateRememberedValue(textCallback)
        }
        val onTextClick = textCallback as Function1<Any?, Any?>
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1633490746)
        // The Facebook action captures both fragment and view model, so a change to either one
        // rebuilds it.
        val facebookChanged = impl.changedInstance(fragment) or impl.changedInstance(viewModel)
        var facebookAction = impl.rememberedValue()
        if (facebookChanged || facebookAction === empty) {
            facebookAction = LandingAuthAction(fragment, viewModel, 0)
            impl.updateRememberedValue(facebookAction)
        }
        val onFacebookClick = facebookAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1633490746)
        val googleChanged = impl.changedInstance(fragment) or impl.changedInstance(viewModel)
        var googleAction = impl.rememberedValue()
        if (googleChanged || googleAction === empty) {
            // Same class as the Facebook action; only the last argument differs (1 instead of 0).
            googleAction = LandingAuthAction(fragment, viewModel, 1)
            impl.updateRememberedValue(googleAction)
        }
        val onGoogleClick = googleAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(5004770)
        // This reads onClose's field (bits 19-21) from dirty instead of calling changedInstance
        // again. Only the value 0x100000 (differs) rebuilds the wrapper. For example, an unchanged
        // onClose gives 0x80000, so the old wrapper is kept.
        val closeChanged = (dirty and 0x380000) == 1048576
        var closeAction = impl.rememberedValue()
        if (closeChanged || closeAction === empty) {
            closeAction = InvokeAction(11, onClose)
            impl.updateRememberedValue(closeAction)
        }
        val onCloseClick = closeAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(5004770)
        val submitViewModelChanged = impl.changedInstance(viewModel)
        var submitCallback = impl.rememberedValue()
        if (submitViewModelChanged || submitCallback === empty) {
            submitCallback = LandingInputCallback(viewModel, 1)
            impl.updateRememberedValue(submitCallback)
        }
        val onEmailSubmit = submitCallback as Function1<Any?, Any?>
        impl.endReplaceGroup()
        // The flags move this function's fields to authScreen's slots. Modifier bits 1-3 shift to
        // 25-27 and gate bits 10-12 to 28-30 in the first mask. socialEnabled and emailEnabled
        // (bits 13-18) go to 1-6 and email (22-24) to 7-9 in the second. The last mask's only bit,
        // 13, matches the literal false argument.
        AuthScreens.authScreen(
            title, subtitle, ctaText, onTextClick, onFacebookClick, onGoogleClick, onCloseClick, onEmailSubmit,
            modifier, gate, socialEnabled, emailEnabled, email, false, impl,
            ((dirty shl 24) and 0xe000000) or ((dirty shl 18) and 0x70000000),
            ((dirty shr 12) and 0x7e) or ((dirty shr 15) and 0x380),
            8192
        )
    }
    // endRestartGroup returns null when nothing read in this group can trigger recomposition, and
    // then no restart lambda is registered.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda reuses the captured arguments and sets bit 0 of changed, which makes
        // the skip check fail so the body runs again.
        scope.updateScope { c, _ -> LoginPromptContent(modifier, viewModel, fragment, gate, socialEnabled, emailEnabled, onClose, email, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Chooses the landing layout from viewModel.screenState. LoadedState7 draws LoginActions,
 * LoginPromptState draws LoginPromptContent, and any other value, including null, draws nothing.
 */
fun LandingContent(
    modifier: Modifier?,
    viewModel: LandingViewModel,
    fragment: LandingFragment,
    titleVariant: LandingTarget,
    closeButtonClicked: Function0<Unit>,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1334460692)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The enum is compared by ordinal, so an int comparison is enough to detect a change.
        dirty = dirty or (if (impl.changed(titleVariant.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(closeButtonClicked)) 16384 else 8192)
    }
    // The five parameter fields give the mask 0x2493; the check passes only when all five report
    // unchanged and the force bit is clear (0x2492 = 9362).
    if ((dirty and 0x2493) == 9362 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        impl.startReplaceGroup(5004770)
        val viewModelChanged = impl.changedInstance(viewModel)
        var lifecycleAction = impl.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || lifecycleAction === empty) {
            lifecycleAction = ViewModelAction(viewModel, 28)
            impl.updateRememberedValue(lifecycleAction)
        }
        val onLifecycleEvent = lifecycleAction as Function0<Unit>
        impl.endReplaceGroup()
        // The remembered view-model action goes in the fourth slot; the other callback slots are
        // null, and 247 is passed as the final argument.
        LifecycleEffects.lifecycleCallbacks(null, null, null, onLifecycleEvent, null, null, null, impl, 0, 247)
        // Both LiveData values are observed in this scope, so a new screen state or loading value
        // recomposes LandingContent.
        val screenState: ValueState = observeAsState(viewModel.screenState, impl, 0)
        val loadingState: ValueState = observeAsState(viewModel.loading, impl, 0)
        // The cast allows null, which falls through to the empty branch below.
        val state = screenState.value as LandingScreenState?
        if (state is LoadedState7) {
            impl.startReplaceGroup(701675134)
            val socialEnabled = state.facebookLoginEnabled
            val emailEnabled = state.googleLoginEnabled
            val guestEnabled = state.isOffline
            // Loading may be null before the LiveData has a value, and it is passed on as-is.
            val loading = loadingState.value as Boolean?
            impl.startReplaceGroup(5004770)
            // Same check as in LoginPromptContent, using closeButtonClicked's field, bits 13-15,
            // where 0x4000 means changed.
            val closeChanged = (dirty and 0xe000) == 16384
            var closeAction = impl.rememberedValue()
            if (closeChanged || closeAction === empty) {
                closeAction = InvokeAction(12, closeButtonClicked)
                impl.updateRememberedValue(closeAction)
            }
            val onCloseClick = closeAction as Function0<Unit>
            impl.endReplaceGroup()
            // 0x3fe keeps the modifier, viewModel and fragment fields in the same slots.
            // titleVariant's bits 10-12 move to 22-24, which is LoginActions' eighth slot.
            LoginActions(
                modifier, viewModel, fragment, onCloseClick, socialEnabled, emailEnabled, loading, titleVariant,
                guestEnabled, impl, (dirty and 0x3fe) or ((dirty shl 12) and 0x1c00000)
            )
            impl.endReplaceGroup()
        } else if (state is LoginPromptState) {
            impl.startReplaceGroup(-1778465190)
            val accountDeactivated = state.accountDeactivated
            val socialEnabled = state.socialEnabled
            val emailEnabled = state.emailEnabled
            impl.startReplaceGroup(5004770)
            val closeChanged = (dirty and 0xe000) == 16384
            var closeAction = impl.rememberedValue()
            if (closeChanged || closeAction === empty) {
                closeAction = InvokeAction(13, closeButtonClicked)
                impl.updateRememberedValue(closeAction)
            }
            val onCloseClick = closeAction as Function0<Unit>
            impl.endReplaceGroup()
            // Only the first three parameter fields are forwarded; all the others go in as zero,
            // so LoginPromptContent compares them itself.
            LoginPromptContent(
                modifier, viewModel, fragment, accountDeactivated, socialEnabled, emailEnabled, onCloseClick,
                loadingState.value as Boolean?, impl, dirty and 0x3fe
            )
            impl.endReplaceGroup()
        } else {
            // An empty group keeps the slot table consistent when the state switches between
            // branches.
            impl.startReplaceGroup(702577420)
            impl.endReplaceGroup()
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Same restart scheme as LoginPromptContent, forcing recomposition with bit 0.
        scope.updateScope { c, _ -> LandingContent(modifier, viewModel, fragment, titleVariant, closeButtonClicked, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws the main landing actions: the title chosen by titleVariant, an optional subtitle, and the
 * sign-in callbacks, all passed to AuthScreens.authScreen with guestEnabled in the slot where
 * LoginPromptContent passes false.
 */
fun LoginActions(
    modifier: Modifier?,
    viewModel: LandingViewModel,
    fragment: LandingFragment,
    onClose: Function0<Unit>,
    socialEnabled: Boolean,
    emailEnabled: Boolean,
    loading: Boolean?,
    titleVariant: LandingTarget,
    guestEnabled: Boolean,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1921704917)
    var dirty = if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClose)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(socialEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(emailEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(loading)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        // Nine fields fill bits 1-27; guestEnabled uses bits 25-27.
        dirty = dirty or (if (impl.changed(titleVariant.ordinal)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(guestEnabled)) 67108864 else 33554432)
    }
    // Skips only when all nine fields report unchanged and the force bit is clear; 0x2492492 =
    // 38347922.
    if ((0x2492493 and dirty) == 38347922 && impl.skipping()) {
        impl.skipToGroupEnd()
    } else {
        // The link opener comes from a composition local, so a different provider causes the link
        // action to be rebuilt.
        val linkOpener = impl.consume(PlatformLocals.linkOpener) as LinkOpener
        // The when has no else, so it covers every LandingTarget value; adding one makes this fail
        // to compile until it is handled.
        val titleRes = when (titleVariant) {
            LandingTarget.CHECKOUT -> R.string.velvizo_native_login_checkout_v3
            LandingTarget.BOOKERS -> R.string.velvizo_authentication_onboarding_bookers_title
            LandingTarget.WELCOME -> R.string.velvizo_native_welcome_to_velvizo
        }
        val title = impl.callValue { stringResource(titleRes) }
        var subtitle: String? = null
        val subtitleRes: Int? = when (titleVariant) {
            LandingTarget.BOOKERS -> R.string.velvizo_authentication_onboarding_bookers_subtitle
            else -> null
        }
        // The optional resource read sits in its own group, so the slot layout stays the same
        // whether or not a subtitle exists; only BOOKERS has one.
        impl.startReplaceGroup(-77493484)
        if (subtitleRes != null) {
            subtitle = impl.callValue { stringResource(subtitleRes) }
        }
        impl.endReplaceGroup()
        val ctaText = impl.callValue { stringResource(R.string.orion_userAccount_text_signinorsignup) }
        impl.startReplaceGroup(-1633490746)
        // The link action captures the opener and the view model, so it is rebuilt when either
        // instance changes.
        val linkChanged = impl.changedInstance(linkOpener) or impl.changedInstance(viewModel)
        var linkAction = impl.rememberedValue()
        val empty = Composer.Empty
        if (linkChanged || linkAction === empty) {
            linkAction = LinkAction(22, linkOpener, viewModel)
            impl.updateRememberedValue(linkAction)
        }
        val onLinkClick = linkAction as Function1<Any?, Any?>
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1633490746)
        val facebookChanged = impl.changedInstance(fragment) or impl.changedInstance(viewModel)
        var facebookAction = impl.rememberedValue()
        if (facebookChanged || facebookAction === empty) {
            facebookAction = LandingAuthAction(fragment, viewModel, 2)
            impl.updateRememberedValue(facebookAction)
        }
        val onFacebookClick = facebookAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1633490746)
        val googleChanged = impl.changedInstance(fragment) or impl.changedInstance(viewModel)
        var googleAction = impl.rememberedValue()
        if (googleChanged || googleAction === empty) {
            googleAction = LandingAuthAction(fragment, viewModel, 3)
            impl.updateRememberedValue(googleAction)
        }
        val onGoogleClick = googleAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(5004770)
        // onClose uses bits 10-12 here, and 0x800 means it differs.
        val closeChanged = (dirty and 0x1c00) == 2048
        var closeAction = impl.rememberedValue()
        if (closeChanged || closeAction === empty) {
            closeAction = InvokeAction(14, onClose)
            impl.updateRememberedValue(closeAction)
        }
        val onCloseClick = closeAction as Function0<Unit>
        impl.endReplaceGroup()
        impl.startReplaceGroup(5004770)
        val submitViewModelChanged = impl.changedInstance(viewModel)
        var submitCallback = impl.rememberedValue()
        if (submitViewModelChanged || submitCallback === empty) {
            submitCallback = LandingInputCallback(viewModel, 2)
            impl.updateRememberedValue(submitCallback)
        }
        val onEmailSubmit = submitCallback as Function1<Any?, Any?>
        impl.endReplaceGroup()
        // Modifier moves from bits 1-3 to 25-27. socialEnabled, emailEnabled and loading (bits
        // 13-21) go to 1-9, and guestEnabled (25-27) goes to 10-12. The last mask's only bit, 9,
        // matches the literal false argument.
        AuthScreens.authScreen(
            title, subtitle, ctaText, onLinkClick, onFacebookClick, onGoogleClick, onCloseClick, onEmailSubmit,
            modifier, false, socialEnabled, emailEnabled, loading, guestEnabled, impl,
            (dirty shl 24) and 0xe000000,
            ((dirty shr 12) and 0x3fe) or ((dirty shr 15) and 0x1c00),
            512
        )
    }
    val scope = impl.endRestartGroup()
    // The restart lambda recomposes with the captured arguments and bit 0 set, the same way as the
    // other two composables.
    if (scope != null) {
        scope.updateScope { c, _ -> LoginActions(
            modifier, viewModel, fragment, onClose, socialEnabled, emailEnabled, loading, titleVariant, guestEnabled,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}
