package unnamed

import androidx.compose.runtime.Composer
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import androidx.compose.ui.Modifier

/** Draws the tour operator info drawer content, or skips it when the composer allows. */
class PdpDrawerLambda(
    val data: PdpDrawerData,
    val callbacks: Modifier,
) : Function3<CardScope, Composer, Int, Unit> {
    override fun invoke(subComposer: CardScope, composer: Composer, changed: Int) {
        // Skips only when the changed mask has 0x10 set and 0x01 clear and the composer is
        // skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Any PdpDrawerData subtype other than TourOperatorInfoDrawerData fails this cast.
            composer.call {
                renderTourOperatorInfo(
                    data as PdpDrawerData.TourOperatorInfoDrawerData,
                    callbacks)
            }
        }
    }
}
