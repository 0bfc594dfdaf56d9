package unnamed

import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity

/**
 * Kind 0 builds the screen body and any other kind wraps a kind-0 instance in ThemedContent. Both
 * arguments are cast without checks, so p1 must be an sk4 and p2 a Number, or a ClassCastException
 * is thrown.
 */
class PrePromptPushNotificationsLambda(
    val activity: PrePromptPushNotificationsActivity,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as lk4
                val changed = (p2 as Number).toInt()
                val activity = this.activity
                val viewModelLazy = activity.viewModelLazy
                // The body is replaced by T() only when the low two bits of changed equal 2 and
                // C() returns true. Any other value runs the full body.
                if ((changed and 3) == 2 && (composer as sk4).C()) {
                    (composer as sk4).T()
                } else {
                    val viewModel = viewModelLazy.value as PrePromptPushNotificationsViewModel
                    val composerImpl = composer as sk4
                    composerImpl.Z(5004770)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onResume = composerImpl.N()
                    val empty = kk4.a
                    // Every callback below follows this pattern. The value from N() is reused
                    // unless i(...) returned true or the slot held the kk4.a sentinel; then a new
                    // one is built and stored with k0. Each Z(5004770) is closed by q(false).
                    if (viewModelChanged || onResume === empty) {
                        val reference = viewModel::onResume
                        composerImpl.k0(reference)
                        onResume = reference
                    }
                    composerImpl.q(false)
                    val onResumeAction = onResume as () -> Unit
                    composerImpl.Z(5004770)
                    val acceptChanged = composerImpl.i(activity)
                    var onAccept = composerImpl.N()
                    if (acceptChanged || onAccept === empty) {
                        onAccept = PrePromptActionLambda(activity, 0)
                        composerImpl.k0(onAccept)
                    }
                    val onAcceptAction = onAccept as () -> Unit
                    composerImpl.q(false)
                    composerImpl.Z(5004770)
                    val backChanged = composerImpl.i(activity)
                    var onBack = composerImpl.N()
                    if (backChanged || onBack === empty) {
                        onBack = PrePromptActionLambda(activity, 1)
                        composerImpl.k0(onBack)
                    }
                    val onBackAction = onBack as () -> Unit
                    composerImpl.q(false)
                    val callbacks = PushNotificationsPrePromptCallbacks(onResumeAction, onAcceptAction, onBackAction)
                    // The flag is true only for the code "en"; any other code, including an empty
                    // one, gives false.
                    PushNotificationPrompt(callbacks, LocaleUtils.getLanguageCode() == "en", composerImpl, 384)
                    val events = (viewModelLazy.value as PrePromptPushNotificationsViewModel).events
                    composerImpl.Z(5004770)
                    val firstEventChanged = composerImpl.i(activity)
                    var firstEvent = composerImpl.N()
                    if (firstEventChanged || firstEvent === empty) {
                        firstEvent = PrePromptPushNotificationsLambdaEvents(activity, 0)
                        composerImpl.k0(firstEvent)
                    }
                    val firstEventHandler = firstEvent as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.Z(5004770)
                    val secondEventChanged = composerImpl.i(activity)
                    var secondEvent = composerImpl.N()
                    if (secondEventChanged || secondEvent === empty) {
                        secondEvent = PrePromptPushNotificationsLambdaEvents(activity, 1)
                        composerImpl.k0(secondEvent)
                    }
                    val secondEventHandler = secondEvent as (Any?) -> Unit
                    composerImpl.q(false)
                    composerImpl.Z(5004770)
                    val closeChanged = composerImpl.i(activity)
                    var onClose = composerImpl.N()
                    if (closeChanged || onClose === empty) {
                        onClose = PrePromptActionLambda(activity, 2)
                        composerImpl.k0(onClose)
                    }
                    val onCloseAction = onClose as () -> Unit
                    composerImpl.q(false)
                    ViewEventHandler(events, firstEventHandler, secondEventHandler, onCloseAction, composerImpl, 0)
                    composerImpl.Z(1849434622)
                    var backHandler = composerImpl.N()
                    // This callback depends on no argument, so it is built only while the slot
                    // still holds the sentinel.
                    if (backHandler === empty) {
                        backHandler = SharedActionLambda(21)
                        composerImpl.k0(backHandler)
                    }
                    val backHandlerAction = backHandler as () -> Unit
                    composerImpl.q(false)
                    sk0.b(true, backHandlerAction, composerImpl, 54, 0)
                }
            }

            else -> {
                val composer = p1 as lk4
                if (((p2 as Number).toInt() and 3) == 2 && (composer as sk4).C()) {
                    (composer as sk4).T()
                } else {
                    // The wrapped kind-0 instance gets the same activity, so the themed shell and
                    // the body act on one activity.
                    ThemedContent(sqh.G(-83066500, composer, PrePromptPushNotificationsLambda(activity, 0)), composer, 6)
                }
            }
        }
        return Unit
    }
}
