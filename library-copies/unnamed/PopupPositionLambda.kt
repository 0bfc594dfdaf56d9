// Library copy of Compose UI Popup's position update (PopupLayout asks its position provider for the popup offset); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

// Recomputes the popup position and stores it in the shared reference.
class PopupPositionLambda(
    val popupPosition: Ref.LongRef,
    val container: ViewContainer,
    val parentBounds: SemanticsContext,
    val anchorBounds: Long,
    val windowSize: Long,
) : () -> Unit {
    /**
     * The result goes into the shared LongRef and nothing is returned, so callers read
     * popupPosition after invoking.
     */
    override fun invoke() {
        popupPosition.element = container.positionProvider.resolve(
            parentBounds,
            anchorBounds,
            container.parentLayoutDirection,
            windowSize,
        )
    }
}
