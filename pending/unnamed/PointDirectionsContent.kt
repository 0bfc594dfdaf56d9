/*
 * Shows the directions sheet for one point from inside a composable lambda. A composition-bound
 * coroutine scope is created on first composition and stored in the composer's remembered slot, so
 * later recompositions reuse it. That scope is passed to PointDirectionsSheets.DirectionsSheet
 * together with the directions, the controller and a dismiss callback built around the shared job
 * reference.
 */
package unnamed

import com.velvizo.android.maps.ui.models.PointDirections
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

class PointDirectionsContent constructor(
    val directions: PointDirections,
    val controller: DirectionsController,
    val job: Ref.ObjectRef<*>
) : Function3<Function0<Unit>, Composer, Int, Unit> {
    override fun invoke(p1: Function0<Unit>, p2: Composer, p3: Int) {
        // The body is skipped when the change mask reports nothing changed (bit 16 set, bit 1
        // clear) and the composer allows skipping.
        if ((p3 and 17) == 16 && (p2 as Composer).skipping) {
            p2.skipToGroupEnd()
        } else {
            val effect = p2 as Composer
            var remembered = effect.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = createCompositionCoroutineScope(EmptyCoroutineContext, effect)
                effect.updateRememberedValue(remembered)
            }
            val scope2 = remembered as CoroutineScope
            val onDismissed = DirectionsLambda(3, job)
            PointDirectionsSheets.DirectionsSheet(
                scope2,
                directions,
                controller,
                null,
                null,
                onDismissed,
                effect,
                0,
                24
            )
        }
    }
}
