package unnamed

import kotlin.math.roundToLong
import androidx.compose.ui.Modifier

// LambdaDispatcher's kinds whose gaps need names no file holds (BookingKey, JsonConfigurationBuilder, the
// animation internals TimedAnimationState and SnapshotCollector, ModifierHelpers.modify, ContentTransitionHolder,
// TtdMapRequest's MapFilter), moved here unchanged so that LambdaDispatcher.kt and its callers compile (the cart
// transfer key, kind 6; the filters, product-count and products keys, kinds 22, 24, 25). Kind 7 is the
// DefaultAnimationSpec of AnimationUtilsKt.java (a pending animation copy).
internal fun lambdaDispatcherOtherKinds(caseIndex: Int, stmt: Any?): Any = when (caseIndex) {
        0 -> {
            val cursor = stmt as List<Any?>
            // A list with fewer than three elements throws IndexOutOfBoundsException.
            BookingKey(cursor[0] as Int?, cursor[1] as Int?, cursor[2] as Boolean?)
        }
        3 -> {
            val obj = stmt as JsonConfigurationBuilder
            obj.configFlag = true
            Unit
        }
        23 -> {
            val obj = stmt as TtdMapRequest
            obj.toString()
        }
        7 -> {
            val obj = stmt as TimedAnimationState
            // The duration is captured before observe so that only an actual change to
            // totalDurationNanos updates the current frame.
            val lastFrameTime = obj.totalDurationNanos
            (AnimationUtilsKt.lazyScope.value as SnapshotCollector)
                .observe(obj, AnimationUtilsKt.DefaultAnimationSpec, obj.durationBlock)
            if (lastFrameTime != obj.totalDurationNanos) {
                val currentFrame = obj.currentFrame
                if (currentFrame != null) {
                    // A frame already past the new total is finished. Otherwise it is stretched to
                    // the new total.
                    if (currentFrame.progressNanos > obj.totalDurationNanos) {
                        obj.completeAnimation()
                    } else {
                        currentFrame.durationNanos = obj.totalDurationNanos
                        if (currentFrame.animationSpec == null) {
                            // With start.valueAt(0) = 0.25 and a total of 1_000_000_000, this
                            // gives 750_000_000.
                            currentFrame.animationSpecDuration =
                                ((1.0 - currentFrame.start.valueAt(0)) * obj.totalDurationNanos).roundToLong()
                        }
                    }
                } else {
                    // A zero total never starts an animation.
                    if (obj.totalDurationNanos != 0L) obj.startAnimation()
                }
            }
            Unit
        }
        26 -> {
            val obj = stmt as Modifier
            ModifierHelpers.modify(obj)
        }
        27 -> {
            val obj = stmt as Modifier
            ModifierHelpers.modify(obj)
        }
        28 -> {
            stmt as ContentTransitionHolder
            createTransitionState(
                alphaSpec(global.defaultSpec()),
                offsetSpec(global.defaultSpec())
            )
        }
        else -> error("LambdaDispatcher kind $caseIndex is in LambdaDispatcher.kt")
}
