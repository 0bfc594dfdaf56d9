// Library copy of Compose foundation internals merged into CoroutineUtils by R8 (animation/effect default holders, the scroll pass of ScrollingLogic that converts a consumed float delta into an offset, Modifier.scrollable's defaults and its modifier element); nothing in the app calls them (the app's createScope stays in pending/unnamed/CoroutineUtils.kt), out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

object CoroutineUtils {
    val defaultSpec = DefaultSpecFactory(29)

    val nullProvider = NullProviderFactory()

    val identityEffect = IdentityEffectFactory()

    val emptyFlow = DefaultFlowFactory(1)

    // Runs a scroll pass that stores a float in scaledValue, then converts it into the result.
    suspend fun scaleFloatSuspending(
        source: ScrollDispatcher,
        targetValue: Long,
    ): DistanceMath {
        // The lambda writes into this FloatRef during scroll. It is read only after scroll
        // returns.
        val scaledValue: Ref.FloatRef = Ref.FloatRef()
        val priority = ScrollPriority.Default
        source.scroll(priority, FloatAnimationLambda2(source, targetValue, scaledValue, null))
        val offset = source.toOffset(scaledValue.element)
        return DistanceMath(offset)
    }

    fun applyDefaults(
        modifier: ModifierChain,
        state: AnimatedScrollState,
        axis: ScrollAxis,
    ): ModifierChain = applyModifier(modifier, state, axis, true, false, null, 128)

    // defaultMask is accepted but not read.
    @Suppress("UNUSED_PARAMETER")
    fun applyModifier(
        modifier: ModifierChain,
        state: ScrollHandler,
        axis: ScrollAxis,
        enabled: Boolean,
        reverseDirection: Boolean,
        options: ScrollOptions?,
        defaultMask: Int,
    ): ModifierChain = modifier.then(ModifierConfig(state, axis, enabled, reverseDirection, null, options))
}
