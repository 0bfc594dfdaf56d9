/*
 * Shows debug info picked by index: 0 needs owner to be a PipelineDebug and any other index a
 * ProductItemDebug; another owner type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer

class BottomSheetContent2(
    val owner: DebugItem,
    val index: Int,
) : Function3<CardScope, Composer, Int, Unit> {
    override operator fun invoke(p1: CardScope, p2: Composer, p3: Int) {
        when (index) {
            0 -> {
                // Skips only if p3 and 0x11 equals 16 while the composer is skipping, e.g. p3 = 16
                // skips and p3 = 17 draws.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    DebugSearchInfo((owner as PipelineDebug).debugInfo, Modifiers.Empty.fillMax(1.0f), p2, 48)
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    productDebugInfo((owner as ProductItemDebug).product, Modifiers.Empty.fillMax(1.0f), p2, 48)
                }
            }
        }
    }
}
