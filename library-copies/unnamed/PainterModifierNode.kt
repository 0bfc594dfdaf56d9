// Library copy of Compose foundation's BackgroundNode (color or brush drawn in a shape, outline cached per size and layout direction); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.Modifier
import kotlin.NoWhenBranchMatchedException

/**
 * Draws a solid color and a brush behind the node's content, fitted to shape, and reports that
 * shape to semantics. draw caches the outline in the last* fields, and reset clears them.
 */
class PainterModifierNode : Modifier.Node(), DrawingNode, ReadObserverNode, SemanticsProviderNode {
    var color: Long = 0L
    var brush: ImageBitmapValue? = null
    /**
     * Passed only to the brush draws; none of the color draws here receive it.
     */
    var alpha: Float = 0f
    var shape: LayoutStyle? = null
    /**
     * lastSize, lastLayoutDirection and lastShape are the keys that lastOutline was built for.
     * tmpOutline only carries a result out of the observation lambda.
     */
    var lastSize: Long = 0L
    var lastLayoutDirection: LayoutDirectionValue? = null
    var lastOutline: UiHelpers? = null
    var lastShape: LayoutStyle? = null
    var tmpOutline: UiHelpers? = null

    override fun applySemantics(semanticsScope: SemanticsReceiver) {
        SemanticsKt.setShape(semanticsScope, this.shape)
    }

    override fun draw(contentDrawScope: NodeDrawScope) {
        val uiHelpers: UiHelpers?
        // Rectangle shapes are drawn directly; other shapes go through a cached outline.
        if (this.shape === BasicShapes.rectangleShape) {
            // Color is drawn first and the brush second, so when both are set the brush is painted
            // over the color.
            if (this.color != ColorValue.unspecified) {
                DrawScopeDefaults.drawRectDefault(contentDrawScope, this.color, 0L, 0L, 0.0f, null, 126)
            }
            val imageBitmap = this.brush
            if (imageBitmap != null) {
                DrawScopeDefaults.drawBrushRectDefault(contentDrawScope, imageBitmap, 0L, 0L, this.alpha, null, 118)
            }
        } else {
            val size = contentDrawScope.size
            val equal = SizeOps.sizeEquals(size, this.lastSize)
            val layoutDirection = contentDrawScope.layoutDirection
            val layoutDirectionChanged = layoutDirection != this.lastLayoutDirection
            // Shape is compared with equals here, while the rectangle test above is by identity,
            // so only that exact rectangleShape instance takes the direct path.
            val painterNotChanged = this.lastShape == this.shape
            if (equal && !layoutDirectionChanged && painterNotChanged) {
                uiHelpers = this.lastOutline
            } else {
                // The lambda returns nothing, so the outline leaves through tmpOutline, which is
                // cleared at once. A null shape gives a null outline.
                ComposeUtils2.observeSnapshotReads(this) {
                    this.tmpOutline = this.shape?.createOutline(contentDrawScope.size, contentDrawScope.layoutDirection, contentDrawScope)
                }
                uiHelpers = this.tmpOutline
                this.tmpOutline = null
            }

            // The keys are rewritten after every non-rectangle draw, whether the outline was
            // reused or rebuilt.
            this.lastOutline = uiHelpers
            this.lastSize = contentDrawScope.size
            this.lastLayoutDirection = contentDrawScope.layoutDirection
            this.lastShape = this.shape
            val color = this.color
            if (color != ColorValue.unspecified) {
                OutlineDrawUtils.drawShape(contentDrawScope, uiHelpers, color)
            }
            val image = this.brush
            if (image != null) {
                val exposureData = ExternalConfig

                if (uiHelpers is RectangleOutline) {
                    val rect = uiHelpers.rect
                    val left = rect.left
                    val top = rect.top
                    // Packs left into the high 32 bits and top into the low 32 bits as raw float
                    // bits. The mask drops the sign extension that a negative top would spread
                    // into the high half. Example: left 0f and top 1f give 0x3F800000.
                    val dstOffset = (top.toRawBits().toLong() and 4294967295L) or (left.toRawBits().toLong() shl 32)
                    val packSize = OutlineDrawUtils.packSize(rect)
                    contentDrawScope.drawRect(image, dstOffset, packSize, this.alpha, exposureData)
                } else {
                    if (uiHelpers is RoundedOutline) {
                        val roundRectPath = uiHelpers.roundRectPath
                        if (roundRectPath == null) {
                            val roundRect = uiHelpers.roundRect
                            // Only the top-left corner's high-half radius is read, and it is
                            // copied into both halves of cornerRadius below, so all four corners
                            // use that one radius.
                            val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                            val left2 = roundRect.left
                            val top2 = roundRect.top
                            val offset = (left2.toRawBits().toLong() shl 32) or (top2.toRawBits().toLong() and 4294967295L)
                            val width = roundRect.width
                            val height = roundRect.height
                            val rectSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L)
                            val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 4294967295L)
                            contentDrawScope.drawRoundRect(image, offset, rectSize, cornerRadius, this.alpha, exposureData)
                        } else {
                            contentDrawScope.drawPath(roundRectPath, image, this.alpha, exposureData, 3)
                        }
                    } else if (uiHelpers is GenericOutline) {
                        val path = uiHelpers.path
                        contentDrawScope.drawPath(path, image, this.alpha, exposureData, 3)
                    } else {
                        // Reached by any other outline type, and by a null outline when a brush is
                        // set but shape is null.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        contentDrawScope.drawContent()
    }

    override val shouldAutoInvalidate: Boolean
        get() = false

    override val isImportantForBounds: Boolean
        get() = false

    // Clears the cached outline so the next draw rebuilds it.
    override fun reset() {
        // Nulling lastLayoutDirection makes the next draw see a direction change, so the outline
        // is rebuilt even when size and shape match.
        this.lastSize = 9205357640488583168L
        this.lastLayoutDirection = null
        this.lastOutline = null
        this.lastShape = null
        ComposableLambdas.invalidateDraw(this)
    }
}
