/*
 * Restart lambda for the PagerIndicator composable: it captures every argument of one call and,
 * when invoked with a composer, calls PagerIndicator again with them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.LayoutModifier

class PagerIndicatorContentLambda(
    @JvmField val state: ContentState,
    @JvmField val count: Int,
    @JvmField val modifier: LayoutModifier,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val size: Float,
    @JvmField val spacing: Float,
    @JvmField val offset: Float,
    @JvmField val shape: ShapeSpec,
    changed: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // Runs the composable again with the captured arguments.
    override fun invoke(composer: Any?, flags: Any?) {
        // The composer argument must be a Composer, or this cast throws.
        val composerHandle = composer as Composer
        (flags as Number).toInt()
        val updatedFlags = updateChangedFlags(1)
        // Arguments go in the captured order, followed by the composer and the flags from
        // updateChangedFlags(1).
        PagerIndicatorKt.PagerIndicator(
            state, count, modifier, callback, primaryColor, secondaryColor, size, spacing, offset, shape,
            composerHandle, updatedFlags
        )
    }
}
