/*
 * Compose content for the push-notification pre-prompt of PrePromptPushNotificationsActivity,
 * selected by kind. Kind 0 draws PushNotificationPrompt with remembered callbacks bound to the
 * activity and its view model. It also routes the view model's events to remembered handlers
 * through ViewEventHandler and installs an always-enabled back handler. Any other kind wraps a
 * kind-0 instance in ThemedContent. Both branches skip their body when the changed bits equal 2
 * and the composer is skipping.
 */
package unnamed

import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

class PrePromptPushNotificationsLambda(
    val activity: PrePromptPushNotificationsActivity,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only the low two bits of changed are examined. When they equal 2 and the
                // composer is skipping, nothing is composed and no callback is rebuilt.
                val changed = (p2 as Number).toInt()
                val activity = this.activity
                // viewModelLazy.value is first read inside the else branch, so a skipped
                // composition never touches the view model.
                val viewModelLazy = activity.viewModelLazy
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val viewModel = viewModelLazy.value as PrePromptPushNotificationsViewModel
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    // onResume is a bound reference to the view model's onResume. It is keyed on
                    // the view model instance, so PushNotificationPrompt gets the same callback
                    // until the view model changes.
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onResume = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    // Every callback below follows this pattern. The value from N() is reused
                    // unless i(...) returned true or the slot held the Composer.Empty sentinel; then a new
                    // one is built and stored with k0. Each Z(5004770) is closed by q(false).
                    if (viewModelChanged || onResume === empty) {
                        val reference = viewModel::onResume
                        composerImpl.updateRememberedValue(reference)
                        onResume = reference
                    }
                    composerImpl.endReplaceGroup()
                    val onResumeAction = onResume as () -> Unit
                    composerImpl.startReplaceGroup(5004770)
                    // onAccept, onBack and onClose are PrePromptActionLambda instances over the
                    // activity with kinds 0, 1 and 2. They are keyed on the activity instance, not
                    // on the view model.
                    val acceptChanged = composerImpl.changedInstance(activity)
                    var onAccept = composerImpl.rememberedValue()
                    if (acceptChanged || onAccept === empty) {
                        onAccept = PrePromptActionLambda(activity, 0)
                        composerImpl.updateRememberedValue(onAccept)
                    }
                    val onAcceptAction = onAccept as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val backChanged = composerImpl.changedInstance(activity)
                    var onBack = composerImpl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = PrePromptActionLambda(activity, 1)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    val onBackAction = onBack as () -> Unit
                    composerImpl.endReplaceGroup()
                    val callbacks = PushNotificationsPrePromptCallbacks(onResumeAction, onAcceptAction, onBackAction)
                    // The boolean is true only when LocaleUtils.getLanguageCode() returns exactly
                    // "en"; any other code, including a regional variant, gives false.
                    PushNotificationPrompt(callbacks, LocaleUtils.getLanguageCode() == "en", composerImpl, 384)
                    val events = (viewModelLazy.value as PrePromptPushNotificationsViewModel).events
                    composerImpl.startReplaceGroup(5004770)
                    val firstEventChanged = composerImpl.changedInstance(activity)
                    var firstEvent = composerImpl.rememberedValue()
                    if (firstEventChanged || firstEvent === empty) {
                        // The two event handlers are PrePromptPushNotificationsLambdaEvents over
                        // the activity with kinds 0 and 1. They go to ViewEventHandler together
                        // with onClose.
                        firstEvent = PrePromptPushNotificationsLambdaEvents(activity, 0)
                        composerImpl.updateRememberedValue(firstEvent)
                    }
                    val firstEventHandler = firstEvent as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val secondEventChanged = composerImpl.changedInstance(activity)
                    var secondEvent = composerImpl.rememberedValue()
                    if (secondEventChanged || secondEvent === empty) {
                        secondEvent = PrePromptPushNotificationsLambdaEvents(activity, 1)
                        composerImpl.updateRememberedValue(secondEvent)
                    }
                    val secondEventHandler = secondEvent as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val closeChanged = composerImpl.changedInstance(activity)
                    var onClose = composerImpl.rememberedValue()
                    if (closeChanged || onClose === empty) {
                        onClose = PrePromptActionLambda(activity, 2)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val onCloseAction = onClose as () -> Unit
                    composerImpl.endReplaceGroup()
                    ViewEventHandler(events, firstEventHandler, secondEventHandler, onCloseAction, composerImpl, 0)
                    // This group has no change keys, so the SharedActionLambda(21) back handler is
                    // built once, while the slot is empty, and is reused on every later
                    // composition.
                    composerImpl.startReplaceGroup(1849434622)
                    var backHandler = composerImpl.rememberedValue()
                    if (backHandler === empty) {
                        backHandler = SharedActionLambda(21)
                        composerImpl.updateRememberedValue(backHandler)
                    }
                    val backHandlerAction = backHandler as () -> Unit
                    composerImpl.endReplaceGroup()
                    // BackHandler is enabled with true, so while this content is composed, back
                    // presses always go to backHandlerAction.
                    composerImpl.call { androidx.activity.compose.BackHandler(true, backHandlerAction) }
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes a new kind-0 instance of this class, wrapped as a composable lambda,
                    // to ThemedContent as its content. As a result, the prompt body runs inside
                    // ThemedContent.
                    ThemedContent(composableLambda(composer, -83066500, true, PrePromptPushNotificationsLambda(activity, 0)), composer, 6)
                }
            }
        }
        // Every kind returns Unit; the composables called above return no result to the caller.
        return Unit
    }
}
