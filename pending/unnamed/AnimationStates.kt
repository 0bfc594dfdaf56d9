/*
 * Builds Compose animated State values. animateDpState and animateFloatState read flag bits in
 * defaults to pick their spec, label and listener, then both delegate to animateValueState.
 * animateValueState keeps several objects in remembered slots across recompositions: an override
 * state, an object built from the first target, a channel, a send object and an effect object.
 * Each one is created when its slot holds Composer.Empty, and some are also rebuilt when their
 * inputs change. A SideEffect runs the send object after each composition, and a LaunchedEffect
 * keyed on the channel runs the effect object. The remember calls must happen in the same order on
 * every composition, because Compose matches slots by position.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState

/**
 * Animated state helpers backed by a remembered [ab0] that is fed new
 * targets through a channel.
 */
abstract class AnimationStates {
    companion object {
        /**
         * Shared spring instance that animateFloatState compares against by identity, not by
         * equality, when deciding whether to put in its own thresholded spring.
         */
        @JvmField
        val defaultSpec: p3i = spring()

        /**
         * Spec that animateDpState uses when bit 2 of defaults is set. It is assigned in the init
         * block, after the reference to djk.a.
         */
        @JvmField
        val dpSpec: p3i

        init {
            djk.a
            dpSpec = spring(visibilityThreshold = tm6(0.4f))
        }

        @JvmStatic
        fun animateDpState(target: Float, spec: v68?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
            val animationSpec = if ((defaults and 2) != 0) dpSpec else spec
            val label = if ((defaults and 4) != 0) "DpAnimation" else "highlightAnimation"
            // Bits 4 to 6 of changed move to bits 7 to 9 (mask 0x380), and bits 7 to 9 move to
            // bits 13 to 15 (mask 0xe000). For example, changed = 0x10 gives 0x80. defaults is
            // passed as 8, so animateValueState sets the threshold to null.
            return animateValueState(
                tm6(target), sk0.i, animationSpec, null, label, null, composer,
                ((changed shl 3) and 0x380) or ((changed shl 6) and 0xe000), 8
            )
        }

        /**
         * Bit 8 of defaults replaces the label with "FloatAnimation", and bit 0x10 drops the
         * listener. Only when spec is the defaultSpec instance itself is it swapped for a
         * remembered spring with visibilityThreshold 0.01. The 0.01 threshold is passed on with
         * defaults 0, so animateValueState keeps it.
         */
        @JvmStatic
        fun animateFloatState(
            target: Float,
            spec: pd0?,
            label: String?,
            listener: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): State<Any?> {
            val threshold: Float = 0.01f
            val animationLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            val finishedListener = if ((defaults and 0x10) != 0) null else listener
            val resolvedSpec: pd0?
            if (spec === defaultSpec) {
                val impl = composer as Composer
                impl.startReplaceGroup(1144089983)
                // The spring is rebuilt when this call on 0.01f returns true or when the slot
                // still holds Composer.Empty; otherwise the stored spring is reused.
                val thresholdChanged = impl.d(0.01f)
                var cached = impl.rememberedValue()
                if (thresholdChanged || cached === Composer.Empty) {
                    cached = spring(visibilityThreshold = threshold)
                    impl.updateRememberedValue(cached)
                }
                val remembered = cached as p3i
                impl.endReplaceGroup()
                resolvedSpec = remembered
            } else {
                val impl = composer as Composer
                // This empty group uses a different key from the remembered branch, so switching
                // between the two branches replaces the group instead of reading the other
                // branch's slot.
                impl.startReplaceGroup(1144199909)
                impl.endReplaceGroup()
                resolvedSpec = spec
            }
            // Only bits 10 to 12 of changed survive, moved to bits 13 to 15. For example, changed
            // = 0x400 gives 0x2000.
            return animateValueState(
                target, sk0.g, resolvedSpec, threshold, animationLabel, finishedListener, composer,
                (changed shl 3) and 0xe000, 0
            )
        }

        /**
         * Bit 8 of defaults clears the threshold. The result is the override state's value when it
         * is non-null, and animatable.c otherwise.
         */
        @JvmStatic
        fun animateValueState(
            target: Any?,
            converter: mqj,
            spec: pd0?,
            threshold: Float?,
            label: String?,
            listener: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): State<Any?> {
            var visibilityThreshold = threshold
            if ((defaults and 8) != 0) {
                visibilityThreshold = null
            }
            val impl = composer as Composer
            var cachedOverride = impl.rememberedValue()
            val empty = Composer.Empty
            if (cachedOverride === empty) {
                cachedOverride = mutableStateOf(null)
                impl.updateRememberedValue(cachedOverride)
            }
            val overrideState: State<Any?> = cachedOverride as MutableState<Any?>
            var cachedAnimatable = impl.rememberedValue()
            if (cachedAnimatable === empty) {
                // This is built from the first target only. Later calls with a different target
                // never rebuild it, because the slot is no longer Composer.Empty.
                cachedAnimatable = ab0(target, converter, visibilityThreshold)
                impl.updateRememberedValue(cachedAnimatable)
            }
            val animatable = cachedAnimatable as ab0
            val listenerState = impl.callValue { rememberUpdatedState(listener) }
            var animationSpec = spec
            // A spring without the requested threshold is copied with it
            if (visibilityThreshold != null && animationSpec is p3i) {
                // Damping and stiffness are kept and only the threshold is replaced. For example,
                // a spring with c = 0.5 and threshold 0.01 becomes p3i(a, b, 0.01).
                if (animationSpec.c != visibilityThreshold) {
                    val dampingRatio = animationSpec.a
                    val stiffness = animationSpec.b
                    animationSpec = p3i(dampingRatio, stiffness, visibilityThreshold)
                }
            }
            val specState = impl.callValue { rememberUpdatedState(animationSpec) }
            var cachedChannel = impl.rememberedValue()
            if (cachedChannel === empty) {
                cachedChannel = c8l.c(-1, 6, null)
                impl.updateRememberedValue(cachedChannel)
            }
            val channel = cachedChannel as cu3
            // The object passed to SideEffect captures both the channel and the target, so it is
            // rebuilt whenever either instance changes. It then runs after the composition with
            // the latest target.
            val targetChanged = impl.changedInstance(channel) or impl.changedInstance(target)
            var cachedSend = impl.rememberedValue()
            if (targetChanged || cachedSend === empty) {
                cachedSend = x7(5, channel, target)
                impl.updateRememberedValue(cachedSend)
            }
            impl.call { SideEffect(cachedSend as () -> Unit) }
            // The effect object is rebuilt when the channel, the animatable or either updated
            // state changes. LaunchedEffect is keyed on the channel only, so a new effect object
            // by itself does not restart a coroutine that is already running.
            val effectChanged = impl.changedInstance(channel) or impl.changedInstance(animatable) or impl.changed(specState) or impl.changed(listenerState)
            var cachedEffect = impl.rememberedValue()
            if (effectChanged || cachedEffect === empty) {
                val effect = mb0(channel, animatable, specState, listenerState, null, 0)
                impl.updateRememberedValue(effect)
                cachedEffect = effect
            }
            impl.call { LaunchedEffect(channel, cachedEffect as suspend CoroutineScope.() -> Unit) }
            // The override state starts out null here, and in that case animatable.c is what the
            // caller gets.
            val value = overrideState.value as State<Any?>?
            return value ?: animatable.c
        }
    }
}
