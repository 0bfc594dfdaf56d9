package unnamed

import kotlin.coroutines.Continuation

/**
 * The last step of the visitor recognition (TaggedHolder6.loadVisitorRecognition, kind 1), run on
 * each visitor reference that the backend recognised: the reference is stored under
 * "visitor_reference" and published, and the visitor is marked recognised ("is_recognised"), so
 * that later starts return the stored reference without a request.
 * chosen: not shown in the code (the step's work: the sign-in stores the visitor reference of a
 * checked user token the same way, SuspendStateMachine5 kind 18)
 */
class VisitorSuspendStep(
    val visitorUseCase: TaggedHolder6,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(visitorReference: Any?) {
        val store = (visitorUseCase.second as LocalVisitorRepository).store
        store.preferences.edit().putString("visitor_reference", visitorReference as String).apply()
        store.visitorReference.value = visitorReference
        store.preferences.edit().putBoolean("is_recognised", true).apply()
    }
}
