/*
 * Provides the composable body for a scaffold. When recomposition is needed, it shows the content
 * inside an animated visibility that fades in and is visible only while showNavigation is false.
 * Otherwise it skips the whole group.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import androidx.compose.runtime.Composer

class ScreenScaffoldContent(
    @JvmField val showNavigation: Boolean,
    @JvmField val content: () -> Unit,
) : Function4<ScaffoldScope, Function1<*, *>, Composer, Int, Unit> {

    override fun invoke(scaffoldScope: ScaffoldScope, paddingValues: Function1<*, *>, composer: Composer, i: Int): Unit {
        var i = i
        // If the scope bits are still unknown, they are set from the composer: 4 when
        // scaffoldScope changed, 2 when it did not.
        if (i and 6 == 0) {
            i = i or if ((composer as Composer).changed(scaffoldScope)) 4 else 2
        }
        // The masked bits equal 130 only when bit 1 and bit 7 are set and bit 0 is clear. Any
        // other pattern forces recomposition.
        val parametersChanged = i and 0x83 != 130
        val composerImpl = composer as Composer
        if ((parametersChanged || !composerImpl.skipping)) {
            AnimatedVisibilityWithDefaults(
                scaffoldScope,
                !this.showNavigation,
                null,
                androidx.compose.animation.fadeIn(),
                ScaffoldColors.defaults,
                null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, -2069022328, true, ContentLambda(1, content)),
                composerImpl,
                i and 0xe or 0x180c00,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
