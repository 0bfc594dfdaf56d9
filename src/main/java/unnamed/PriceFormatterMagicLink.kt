/*
 * Shows the magic-link sent screen. It collects the view model's UI events with the lifecycle and
 * keeps an error message and a success message in two saveable states. Each new event sets at most
 * one of these messages. Both states go to the scaffold's content, along with the e-mail, view
 * model and context, and the nav router goes to its top bar.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

// PriceFormatter's magic-link e-mail screen: the
// resend outcome shown as one message at a time in a scaffold with the screen's top bar and content.

fun MagicLinkSentScreen(
    modifier: Modifier,
    viewModel: MagicLinkViewModel,
    navController: NavRouter,
    email: String,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(1062271607)
    // For each parameter, its changed bit (4, 32, 256, 2048) or its unchanged bit (2, 16, 128,
    // 1024) is added to the caller's flags.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
        (if (composer.changedInstance(viewModel)) 32 else 16) or
        (if (composer.changedInstance(navController)) 256 else 128) or
        (if (composer.changed(email)) 2048 else 1024)
    // 0x493 is 1171, so the body is skipped only when bit 0 is clear and all four unchanged bits
    // are set (2+16+128+1024 = 1170): no argument changed and the run was not forced.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        val eventState = LifecycleStates.collectWithLifecycle(viewModel.uiEvents, composer, 8)
        val errorKeys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        // The initializer is remembered once per call site, so rememberSaveable gets the same
        // factory on every recomposition.
        var errorInitializer = composer.rememberedValue()
        val empty = Composer.Empty
        if (errorInitializer === empty) {
            errorInitializer = NullStateFactory(13)
            composer.updateRememberedValue(errorInitializer)
        }
        val errorFactory = errorInitializer as Function0<*>
        composer.endReplaceGroup()
        val errorMessage = SaveableStates.rememberSaveable(errorKeys, errorFactory, composer, 48) as MutableStateHolder
        val successKeys = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var successInitializer = composer.rememberedValue()
        if (successInitializer === empty) {
            successInitializer = NullStateFactory(14)
            composer.updateRememberedValue(successInitializer)
        }
        val successFactory = successInitializer as Function0<*>
        composer.endReplaceGroup()
        val successMessage = SaveableStates.rememberSaveable(successKeys, successFactory, composer, 48) as MutableStateHolder
        // With no holder there is no event; the holder's result may also be null, and then it
        // falls to the last branch.
        val eventHolder = eventState.value as SingleEvent?
        val event = if (eventHolder != null) {
            eventHolder.getContentIfNotHandled() as MagicLinkEvent?
        } else {
            null
        }
        // A failed send shows the error and clears the success message, and a resend does the
        // reverse, so at most one message is set after an event.
        if (event is EmailSendFailed) {
            composer.startReplaceGroup(814975379)
            errorMessage.value = composer.callValue { stringResource(R.string.velvizo_mobile_login_email_me_error_v2) }
            successMessage.value = null
            composer.endReplaceGroup()
        } else if (event is EmailResent) {
            composer.startReplaceGroup(815166711)
            successMessage.value = composer.callValue { stringResource(R.string.velvizo_native_resent_the_email_v2) }
            errorMessage.value = null
            composer.endReplaceGroup()
        } else if (event is EmailStateCleared) {
            composer.startReplaceGroup(815352370)
            composer.endReplaceGroup()
            errorMessage.value = null
            successMessage.value = null
        } else {
            composer.startReplaceGroup(815455817)
            composer.endReplaceGroup()
        }
        // Only the modifier's change bits (dirty and 0xe) are passed on to the scaffold; its other
        // parameters are fixed.
        Scaffolds.scaffold(
            modifier, null,
            composableLambda(composer, -1740245998, true, MagicLinkTopBar(navController, 0)),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(composer, -1566856199, true, MagicLinkContent(email, modifier, viewModel, context, errorMessage, successMessage, 0)),
            composer, (dirty and 0xe) or 0x180, 12582912, 131066,
        )
    }
    // When Compose returns a restart scope, the screen reruns with the same arguments and bit 0
    // set, which the skip check above treats as forced.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MagicLinkSentScreen(modifier, viewModel, navController, email, c, updateChangedFlags(changed or 1)) }
    }
}
