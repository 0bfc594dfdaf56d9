/*
 * Packs the arguments of one of two composable calls into a two-argument Compose lambda that can
 * be rerun later with a fresh Composer. A private index chosen by the public constructor picks the
 * branch in invoke, and that branch casts the stored fields back to the types it needs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.AnimationScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda

class CompositionLambda private constructor(
    private val stateIndex: Int,
    private val target: Any?,
    private val modifier: Modifier,
    private val scope: AnimationState4,
    private val label: Any?,
    private val options: ContentLambda,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Selects branch 1 and keeps the Function1 in the label field.
     */
    constructor(scope: AnimationScope, modifier: Modifier, invalidateSubcomposition: AnimationState4, constraintSetForInlineDsl: Function1<*, *>, content: ContentLambda, flagsValue: Int) : this(1, scope, modifier, invalidateSubcomposition, constraintSetForInlineDsl, content, flagsValue)
    /**
     * Selects branch 0 and keeps the String in label; i is not stored.
     */
    constructor(transition: Any?, modifier: Modifier, finishedListener: AnimationState4, pressedItem: String, content: ContentLambda, i: Int, flagsValue: Int) : this(0, transition, modifier, finishedListener, pressedItem, content, flagsValue)

    override fun invoke(composer: Composer, i: Int) =
        when (this.stateIndex) {
            0 -> {
                val label = label as String
                // The changed argument is a fixed mask passed through updateChangedFlags, while
                // the stored flags go in as the last argument.
                target.rememberCompositionId(modifier, scope, label, options, composer, updateChangedFlags(24577), flags)
                Unit
            }
            else -> {
                val arg0 = target as AnimationScope
                val label = label as Function1<*, *>
                // Bit 1 is set on the stored flags before updateChangedFlags.
                arg0.render(modifier, scope, label, options, composer, updateChangedFlags(flags or 1))
                Unit
            }
        }
}
