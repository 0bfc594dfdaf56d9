/*
 * Adapts the lowered code's untyped function objects to Compose's typed effect APIs. Each entry
 * casts its block to the receiver and result the effect expects, then runs the effect inside
 * composer.call. Many names are only aliases that end in a few base overloads, so changing a base
 * overload changes all of its aliases. The suppressed visibility checks let the scope entries
 * reach Compose's createCompositionCoroutineScope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The lowered Compose code's names for Compose's effects (androidx.compose.runtime Effects.kt):
// LaunchedEffect, DisposableEffect, SideEffect and the scope that rememberCoroutineScope remembers.
object Effects {
    /**
     * On the JVM, a suspend block with a CoroutineScope receiver takes two arguments (the scope
     * and the continuation), which is why it arrives as a Function2. The cast is unchecked, so a
     * block of another shape fails only when the effect runs it.
     */
    private fun launchBlock(block: Function2<*, *, *>) = block as suspend CoroutineScope.() -> Unit
    /**
     * The receiver is the block's only argument, hence Function1; the block must end with
     * onDispose, whose result it returns.
     */
    private fun disposeBlock(effect: Function1<*, *>) = effect as DisposableEffectScope.() -> DisposableEffectResult

    /**
     * LaunchedEffect cancels the running block and starts a new one whenever key differs from its
     * value in the last composition.
     */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) =
        composer.call { LaunchedEffect(key, launchBlock(block)) }

    /**
     * Here the composer comes last, while the one-key overload takes it first. Overload resolution
     * goes by these argument types.
     */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        composer.call { LaunchedEffect(key1, key2, launchBlock(block)) }

    /**
     * Same as the two-key launchedEffect.
     */
    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(key1, key2, block, composer)

    /**
     * launched and launch only forward to launchedEffect.
     */
    @JvmStatic
    fun launched(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    @JvmStatic
    fun launched(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(key1, key2, block, composer)

    @JvmStatic
    fun launch(composer: Composer, key: Any?, block: Function2<*, *, *>) = launchedEffect(composer, key, block)

    /**
     * The onDispose action runs when key changes, before the new effect starts, and when the
     * effect leaves the composition.
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { DisposableEffect(key, disposeBlock(effect)) }

    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        composer.call { DisposableEffect(key1, key2, disposeBlock(effect)) }

    /**
     * These forms take no composer and are meant for callers that are themselves composable.
     */
    @Composable
    fun disposableEffect(key: Any?, effect: Function1<*, *>) = DisposableEffect(key, disposeBlock(effect))

    @Composable
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>) =
        DisposableEffect(key1, key2, disposeBlock(effect))

    @JvmStatic
    fun disposable(key: Any?, effect: Function1<*, *>, composer: Composer) = disposableEffect(key, effect, composer)

    /**
     * SideEffect runs the block after each successful recomposition.
     */
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) = composer.call { SideEffect(effect as () -> Unit) }

    @JvmStatic @JvmName("sideEffectChanged")
    fun sideEffect(effect: Function0<*>, composer: Composer, changed: Int) = sideEffect(effect, composer)

    @Composable
    fun sideEffect(effect: Function0<*>) = SideEffect(effect as () -> Unit)

    /**
     * A capitalised alias of sideEffect.
     */
    @JvmStatic
    fun SideEffect(effect: Function0<*>, composer: Composer) = sideEffect(effect, composer)

    /** The scope rememberCoroutineScope remembers: cancelled when it leaves the composition. */
    @JvmStatic
    fun createCompositionCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope =
        androidx.compose.runtime.createCompositionCoroutineScope(context, composer)

    /**
     * These four aliases all lead to the same call. Each call builds a new scope, so keeping one
     * across recompositions is up to the caller; rememberCoroutineScope does this with remember.
     */
    @JvmStatic
    fun createCompositionScope(context: CoroutineContext, composer: Composer) = createCompositionCoroutineScope(context, composer)

    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer) = createCompositionCoroutineScope(context, composer)

    @JvmStatic
    fun coroutineScope(context: CoroutineContext, composer: Composer) = createCompositionCoroutineScope(context, composer)

    @JvmStatic
    fun scopeFor(context: CoroutineContext, composer: Composer) = createCompositionCoroutineScope(context, composer)
}
