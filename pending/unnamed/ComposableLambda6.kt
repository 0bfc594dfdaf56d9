/*
 * Holds the arguments of one of two animated-content calls so Compose can re-run that call later
 * with a given Composer. The variant field is fixed by whichever constructor ran and picks the
 * target: 0 calls AnimatedContentImpl and 1 calls AnimatedEnterExitLayer. Both constructors store
 * their arguments in the same fields, so palette and typography hold different types per variant,
 * and invoke casts them back.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

internal class ComposableLambda6 : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 0 for the first and 1 for the second. Any other value would
     * also take the second branch in invoke.
     */
    private val variant: Int
    private val state: StateTransition
    private val content: Function1<*, *>
    private val theme: Modifier
    private val palette: Any?
    private val typography: Any?
    private val slot: Function3<*, *, *, *>
    /**
     * Changed-flags of the original call. invoke ORs in 1 before passing them through
     * FlagUpdates.refresh.
     */
    private val flags: Int

    constructor(
        state: StateTransition,
        theme: Modifier,
        content: Function1<*, *>,
        typography: ContentAlignment,
        palette: Function1<*, *>,
        slot: ComposableLambda,
        flags: Int,
    ) {
        variant = 0
        this.state = state
        this.theme = theme
        this.content = content
        this.typography = typography
        this.palette = palette
        this.slot = slot
        this.flags = flags
    }

    /**
     * Takes content before theme, the opposite of the first constructor, and stores the enter and
     * exit animations in palette and typography.
     */
    constructor(
        state: StateTransition,
        content: Function1<*, *>,
        theme: Modifier,
        palette: EnterAnimation,
        typography: ExitAnimation,
        slot: Function3<*, *, *, *>,
        flags: Int,
    ) {
        variant = 1
        this.state = state
        this.content = content
        this.theme = theme
        this.palette = palette
        this.typography = typography
        this.slot = slot
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // These casts hold only for objects built by the first constructor, and variant
                // guarantees that pairing.
                val alignment = typography as ContentAlignment
                val key = palette as Function1<*, *>
                val body = slot as ComposableLambda
                AnimatedContentImpl(state, theme, content, alignment, key, body, composer, FlagUpdates.refresh(flags or 1))
            }
            else -> {
                val enter = palette as EnterAnimation
                val exit = typography as ExitAnimation
                AnimatedEnterExitLayer(state, content, theme, enter, exit, slot, composer, FlagUpdates.refresh(flags or 1))
            }
        }
    }
}
