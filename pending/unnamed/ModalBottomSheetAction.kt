/*
 * A zero-argument callback: the kind fixed at construction picks which sheet transition to start.
 * Each branch launches a SheetStateTransition on coroutineScope with a step code, so invoke
 * returns at once and the sheet change runs later. The second constructor only swaps the order of
 * the scope and state arguments.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModalBottomSheetAction(
    val coroutineScope: CoroutineScope,
    val sheetState: BottomSheetController,
    val kind: Int,
) : () -> Any {

    constructor(sheetState: BottomSheetController, coroutineScope: CoroutineScope, kind: Int) :
        this(coroutineScope, sheetState, kind)

    private fun launchStep(step: Int) {
        coroutineScope.launch(block = SheetStateTransition(sheetState, step))
    }

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                // The step follows the current position: Expanded gives 0, PartiallyExpanded gives
                // 1, and any other position gives 2.
                val state = sheetState.currentPosition
                if (state == SheetPosition.Expanded) {
                    launchStep(0)
                } else if (state == SheetPosition.PartiallyExpanded) {
                    launchStep(1)
                } else {
                    launchStep(2)
                }

                // Kinds 0 and 4 return Unit; the others return true.
                return Unit
            }

            1 -> {
                launchStep(3)
                return true
            }

            2 -> {
                launchStep(4)
                return true
            }

            3 -> {
                launchStep(5)
                return true
            }

            4 -> {
                BottomSheetUtils.defaultSpacing
                launchStep(15)
                return Unit
            }

            else -> {
                // The step launches only if confirmPositionChange allows PartiallyExpanded; a
                // non-Boolean result fails the cast.
                if (this.sheetState.draggableState.confirmPositionChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    launchStep(14)
                }

                return true
            }
        }
    }
}
