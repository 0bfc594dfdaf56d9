/*
 * Three suspend helpers: one emits whether a timestamp falls inside the client's business hours,
 * one hands a drag-stop velocity to a handler, and one animates an offset toward a target.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.checkWithinBusinessHours(
    client: CoreClientApi,
    timestamp: Long,
) {
    // The cast throws ClassCastException for any client that is not an InternalCoreClient.
    val businessHours: BusinessHoursInfo? = (client as InternalCoreClient).b.c().data
    // Without business hours data the check passes.
    val within = businessHours?.isWithinBusinessHours(timestamp) ?: true
    this.emit(within)
}

internal suspend fun CoroutineScope.runDragStop(
    handler: DragStopHandler,
    velocity: Long,
) {
    // The velocity is wrapped in StopVelocity, and the handler receives this coroutine scope.
    handler.onStop(this, StopVelocity(velocity))
}

internal suspend fun CoroutineScope.runBoundedAnimation(
    animationConfig: OffsetAnimationConfig,
    animationState: AnimatedOffsetState,
    targetValue: Long,
) {
    // animateTo suspends until the animation ends, either at the target or at a bound.
    val result = animationState.animatable.animateTo(
        AnimationTarget(targetValue),
        animationConfig.animationSpec,
    )
    if (result.endReason == AnimationEndReason.BoundReached) {
        return
    }
}
