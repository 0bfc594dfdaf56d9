package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The amendment confirmation screen's init job, launched from AmendConfirmationViewModel's init in
 * its view-model scope: three seconds after the screen opens it emits true on navEvents (the same
 * step as StateEmitterLambda's variant 0). The view model launches it with kind 0 only.
 */
class AmendConfirmationInitJob(
    private val owner: AmendConfirmationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        owner.navEvents.emit(true)
    }
}
