// Library copy of Compose animation's AnimatedContent child placement lambda (places the child at the content alignment's offset); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Lambda

class PlaceWithOffsetLambda(
    private val owner: TransitionData,
    private val placeable: Placeable,
    private val offset: Long,
) : Lambda<Unit>(1), (OffsetFor) -> Unit {
    override fun invoke(scope: OffsetFor) {
        val alignment = owner.scope.contentAlignment
        val placeable = placeable
        // Height fills the low 32 bits, masked to stop sign extension, and width fills the high 32
        // bits. Width 100 and height 40 give (100 shl 32) or 40.
        val width = placeable.width
        // Packs width and height into one size value
        scope.place(
            placeable,
            alignment.align((placeable.height.toLong() and 0xffffffffL) or (width.toLong() shl 32), offset, LayoutDirection.Ltr)
        )
    }
}
