// Library copy of androidx.compose.ui.text MultiParagraph, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import android.text.Layout
import android.text.TextUtils
import androidx.compose.ui.graphics.Canvas
import kotlin.jvm.internal.Ref

/**
 * Lays out paragraphs stacked top to bottom within one width. For each one it keeps the text
 * range, line range and vertical span in paragraphInfos, so offsets, line indices and y positions
 * can be mapped to the owning paragraph and back.
 */
public class MultiParagraph(
    public val intrinsics: ContinuationOwner3,
    constraints: Long,
    public val maxOffset: Int,
    maxLines: Int
) {

    init {
        // Only the upper bounds of the constraints are used, so a nonzero minimum width or height
        // is rejected through Assertions.assertFail.
        if (FrameTimeKt.minWidth(constraints) != 0 || FrameTimeKt.minHeight(constraints) != 0) {
            Assertions.assertFail("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.")
        }
    }

    public val height: Float
    public val lineCount: Int
    public val didExceedMaxLines: Boolean
    public val width: Float
    public val placeholderBounds: List<BoundsRect?>
    /**
     * Built in paragraph order: each entry's line range starts where the previous one ended and
     * its top equals the previous bottom, which the searches by line and by y depend on.
     */
    public val paragraphInfos: ArrayList<ParagraphInfo>

    init {
        val arrayList = ArrayList<ParagraphInfo>()
        val arrayList2 = intrinsics.infoList as ArrayList<*>
        val size = arrayList2.size

        var i = 0
        var line = 0
        var top = 0F
        var didExceedMaxLines = false
        while (true) {
            if (i >= size) {
                break
            }
            val it = arrayList2[i] as ParagraphIntrinsicInfo
            // Each paragraph gets maxOffset minus the lines already used. When height is bounded
            // it also gets the height left below the paragraphs above it: with maxHeight 100 and a
            // first paragraph 20.5 high, the second gets 100 - ceil(20.5) = 79, never below 0.
            val paragraph = ParagraphImpl(
                it.intrinsics, maxOffset - line, maxLines,
                ConstraintCoercion.createConstraints(
                    FrameTimeKt.maxWidth(constraints),
                    if (FrameTimeKt.hasBoundedHeight(constraints)) (FrameTimeKt.maxHeight(constraints) - kotlin.math.ceil(top).toInt()).coerceAtLeast(
                        0
                    ) else FrameTimeKt.maxHeight(constraints), 5
                )
            )
            val bottom = paragraph.height + top
            val endLineIndex = line + paragraph.layout.lineCount
            arrayList.add(ParagraphInfo(paragraph, it.startIndex, it.endIndex, line, endLineIndex, top, bottom))

            val child = paragraph.layout
            // Stops early when a paragraph overflowed on its own, or when the running line count
            // reaches maxOffset while paragraphs remain; didExceedMaxLines is then set and later
            // paragraphs are never laid out.
            if (child.didExceedMaxLines || (endLineIndex == maxOffset && i != (intrinsics.infoList as ArrayList<*>).lastIndex)) {
                didExceedMaxLines = true
                line = endLineIndex
                top = bottom
                break
            }

            line = endLineIndex
            top = bottom
            i++
        }

        // height and lineCount count only the paragraphs laid out, including the one that caused
        // the stop.
        this.height = top
        this.lineCount = line
        this.didExceedMaxLines = didExceedMaxLines
        this.paragraphInfos = arrayList

        // Width is the constraint's maxWidth, not the widest paragraph.
        this.width = FrameTimeKt.maxWidth(constraints).toFloat()

        val paragraphRects = ArrayList<BoundsRect?>(paragraphInfos.size)
        var allRects: List<BoundsRect?> = paragraphRects
        for (index in 0 until paragraphInfos.size) {
            val paragraphInfo = paragraphInfos[index]
            val from = paragraphInfo.paragraph.placeholderBounds
            val globalRects = ArrayList<BoundsRect?>(from.size)
            for (rectIndex in 0 until from.size) {
                val rect = from[rectIndex]
                // Each paragraph's placeholder rects are shifted into whole-text coordinates; a
                // null rect stays null.
                globalRects.add(if (rect != null) paragraphInfo.toGlobalRect(rect) else null)
            }
            kotlin.collections.CollectionsKt.c(globalRects, allRects)
        }
        // Placeholders without bounds from any paragraph are padded with null
        if (paragraphRects.size < (intrinsics.placeholders as List<*>).size) {
            // Paragraphs skipped after an early stop add no rects: with 3 placeholders and 1 rect
            // collected, 2 nulls are appended so placeholderBounds keeps one entry per
            // placeholder.
            val missingCount = (intrinsics.placeholders as List<*>).size - paragraphRects.size
            val missingRects = ArrayList<BoundsRect?>(missingCount)
            for (missingIndex in 0 until missingCount) {
                missingRects.add(null)
            }
            allRects = allRects + missingRects
        }
        this.placeholderBounds = allRects
    }


    public fun fillBoundingBoxes(range: Long, array: FloatArray) {
        // The start must lie inside the text, while the end may equal its length. The collector
        // shares the array write position, starting at 0, and a running height through Ref holders
        // across paragraphs.
        assertOffset(TextRange.start(range))
        assertOffsetInclusive(TextRange.end(range))
        val currentArrayStart = Ref.IntRef()
        currentArrayStart.element = 0
        val currentHeight = Ref.FloatRef()
        FlowHelpers.fillBoxes(paragraphInfos, range, BoundingBoxCollector(range, array, currentArrayStart, currentHeight))
    }


    public fun getHorizontalPosition(offset: Int): Float {
        assertOffsetInclusive(offset)
        // An offset equal to the text length belongs to no character, so it goes straight to the
        // last paragraph; other offsets are found by search, and the result is in that paragraph's
        // own horizontal coordinates.
        val index = if (offset == (intrinsics.layoutObject as AnnotatedText).text.length) paragraphInfos.lastIndex else FlowHelpers.findParagraphIndex(offset, paragraphInfos)
        val paragraphInfo = paragraphInfos[index]
        val localOffset = offset - paragraphInfo.startIndex
        return paragraphInfo.paragraph.layout.getHorizontalPosition(localOffset)
    }

    public fun getLineEndOffset(lineIndex: Int, visibleEnd: Boolean): Int {
        assertLineIndex(lineIndex)
        val index = FlowHelpers.binarySearchParagraph(lineIndex, paragraphInfos)
        val paragraphInfo = paragraphInfos[index]
        // Turns the global line into the paragraph's local line by subtracting the paragraph's
        // first line index.
        val localLine = lineIndex - paragraphInfo.startLineIndex
        val layout = paragraphInfo.paragraph.layout
        return if (visibleEnd) {
            val platformLayout = layout.platformLayout
            // With visibleEnd on a line ellipsized at the END, the result is where the ellipsis
            // starts (line start plus ellipsis start); otherwise the helper works out the end from
            // the local line's start and end. Both are shifted by startIndex into global offsets.
            if (!(platformLayout.getEllipsisCount(localLine) > 0) || !(layout.ellipsize == TextUtils.TruncateAt.END)) {
                val lineEndHelper = layout.intrinsicsLayout()
                lineEndHelper.lineEndOffset(
                    (lineEndHelper.layoutObject as Layout).getLineEnd(
                        localLine
                    ),
                    (lineEndHelper.layoutObject as Layout).getLineStart(localLine)
                ) + paragraphInfo.startIndex
            } else paragraphInfo.startIndex + platformLayout.getLineStart(localLine) + platformLayout.getEllipsisStart(
                localLine
            )
        } else {
            // Without visibleEnd the layout's raw line end is used.
            paragraphInfo.startIndex + layout.getLineEnd(localLine)
        }
    }

    public fun getLineForOffset(offset: Int): Int {
        val maxOffset = (intrinsics.layoutObject as AnnotatedText).text.length
        // Offsets are clamped, not asserted: one at or past the end maps to the last paragraph and
        // a negative one to the first.
        val index = when {
            offset >= maxOffset -> paragraphInfos.lastIndex
            offset < 0 -> 0
            else -> FlowHelpers.findParagraphIndex(offset, paragraphInfos)
        }

        val paragraphInfo = paragraphInfos[index]

        return paragraphInfo.startLineIndex + paragraphInfo.paragraph.layout.platformLayout.getLineForOffset(
            paragraphInfo.toLocalIndex(
                offset
            )
        )
    }

    public fun getLineForVerticalPosition(vertical: Float): Int {
        val index = FlowHelpers.findLineIndexForY(paragraphInfos, vertical)
        val paragraphInfo = paragraphInfos[index]
        // This difference is the paragraph's character count, not a line count, so an empty
        // paragraph answers with its first line.
        val lastLineIndex = paragraphInfo.endIndex - paragraphInfo.startIndex

        if (lastLineIndex == 0) {
            return paragraphInfo.startLineIndex
        } else {
            // y is made local to the paragraph and the layout's top padding is removed before the
            // platform layout is asked; the answer is shifted back by startLineIndex.
            val localY = vertical - paragraphInfo.top
            val paragraph = paragraphInfo.paragraph
            return paragraphInfo.startLineIndex + paragraph.layout.platformLayout.getLineForVertical(
                (localY.toInt() - paragraph.layout.topPadding)
            )
        }
    }

    public fun getLineTop(line: Int): Float {
        assertLineIndex(line)
        val index = FlowHelpers.binarySearchParagraph(line, paragraphInfos)
        val paragraphInfo = paragraphInfos[index]
        // The local line top plus the paragraph's top gives the y in whole-text coordinates.
        return paragraphInfo.paragraph.layout.getLineTop(line - paragraphInfo.startLineIndex) + paragraphInfo.top
    }

    public fun getOffsetForPosition(packedPosition: Long): Int {
        // The packed position holds x in the high 32 bits and y in the low 32, both as float bits.
        val y = Float.fromBits(packedPosition.toInt())
        val paragraphInfoIndex = FlowHelpers.findLineIndexForY(paragraphInfos, y)
        val paragraphInfo = paragraphInfos[paragraphInfoIndex]

        if (paragraphInfo.endIndex - paragraphInfo.startIndex == 0) {
            return paragraphInfo.startIndex
        } else {
            val x = Float.fromBits((packedPosition shr 32).toInt())
            val localY = Float.fromBits(packedPosition.toInt()) - paragraphInfo.top
            // Repacks the point with y made relative to the paragraph top and x unchanged.
            val localPosition = (x.toRawBits().toLong() shl 32) or (localY.toRawBits().toLong() and 0xffffffffL)
            val layout = paragraphInfo.paragraph.layout
            val y2 = Float.fromBits((localPosition and 4294967295L).toInt()).toInt()
            val line = layout.platformLayout.getLineForVertical(y2 - layout.topPadding)
            val localX = Float.fromBits((localPosition shr 32).toInt())
            // x is shifted by minus the line's left edge before the offset lookup, and the result
            // is moved back to a global offset.
            return layout.platformLayout.getOffsetForHorizontal(
                line,
                layout.getLineLeft(line) * -1 + localX
            ) + paragraphInfo.startIndex
        }
    }

    public fun getRangeForRect(
        rect: BoundsRect,
        granularity: Int,
        handle: PriorityMode
    ): Long {
        // When the rect ends inside the paragraph that holds its top, or that paragraph is the
        // last one, only that paragraph is asked.
        var firstParagraph = FlowHelpers.findLineIndexForY(paragraphInfos, rect.top)
        if (paragraphInfos[firstParagraph].bottom >= rect.bottom || firstParagraph == paragraphInfos.lastIndex) {
            val paragraphInfo = paragraphInfos[firstParagraph]
            return paragraphInfo.toGlobalOffset(
                paragraphInfo.paragraph.getRangeForRect(
                    paragraphInfo.toLocalRect(
                        rect
                    ), granularity, handle
                ), true
            )
        }
        var lastParagraph = FlowHelpers.findLineIndexForY(paragraphInfos, rect.bottom)

        // Walk forward to the first paragraph that yields a range
        var startRange = TextRange.Zero
        // TextRange.Zero means a paragraph found nothing. After this loop firstParagraph points
        // one past the paragraph that matched.
        while (TextRange.areEqual(startRange, TextRange.Zero) && firstParagraph <= lastParagraph) {
            val paragraphInfo = paragraphInfos[firstParagraph]
            startRange = paragraphInfo.toGlobalOffset(
                paragraphInfo.paragraph.getRangeForRect(paragraphInfo.toLocalRect(rect), granularity, handle), true
            )
            firstParagraph++
        }
        if (TextRange.areEqual(startRange, TextRange.Zero)) {
            return TextRange.Zero
        }

        // Walk backward to the last paragraph that yields a range
        var endRange = TextRange.Zero
        // Because firstParagraph has already moved past the start paragraph, the backward walk
        // never asks it again; if no later paragraph matches, the start range alone is returned.
        while (TextRange.areEqual(endRange, TextRange.Zero) && firstParagraph <= lastParagraph) {
            val paragraphInfo = paragraphInfos[lastParagraph]
            endRange = paragraphInfo.toGlobalOffset(
                paragraphInfo.paragraph.getRangeForRect(paragraphInfo.toLocalRect(rect), granularity, handle), true
            )
            lastParagraph--
        }
        if (TextRange.areEqual(endRange, TextRange.Zero)) {
            return startRange
        }
        // Joins the start of the first range (high 32 bits) with the end of the last range (low 32
        // bits).
        return TextRangePacking.pack((startRange shr 32).toInt(), (endRange and 0xffffffffL).toInt())
    }

    public fun assertOffset(offset: Int) {
        // Half-open: valid offsets run from 0 to length - 1.
        if (offset in 0..<(intrinsics.layoutObject as AnnotatedText).text.length) {
            return
        }
        Assertions.assertFail(MiscUtils2.startBuilder(offset, "offset(", ") is out of bounds [0, ").append((intrinsics.layoutObject as AnnotatedText).text.length).append(')').toString())
    }

    public fun assertOffsetInclusive(offset: Int) {
        // Closed: the text length itself is allowed, as the position after the last character.
        if (offset in 0..(intrinsics.layoutObject as AnnotatedText).text.length) {
            return
        }
        Assertions.assertFail(MiscUtils2.startBuilder(offset, "offset(", ") is out of bounds [0, ").append((intrinsics.layoutObject as AnnotatedText).text.length).append(']')
                .toString())
    }

    public fun assertLineIndex(lineIndex: Int) {
        if (lineIndex in 0..<lineCount) {
            return
        }
        Assertions.assertFail("lineIndex($lineIndex) is out of bounds [0, $lineCount)")
    }

    public companion object {
        public inline fun paintWithBrush(
            multiParagraph: MultiParagraph,
            canvas: Canvas,
            brush: PaintBrush,
            alpha: Float,
            shadow: ShadowStyle?,
            decoration: DecorationStyle?,
            drawStyle: DrawStyleSpec?
        ) {
            // save and restore around the drawing undo the per-paragraph translations.
            canvas.save()
            val paragraphInfo = multiParagraph.paragraphInfos
            // With a single paragraph or a solid color there is no gradient to stretch across
            // paragraphs, so the shared helper draws them.
            if (paragraphInfo.size <= 1) {
                ComposeRuntime.paintParagraphs(
                    multiParagraph,
                    canvas,
                    brush,
                    alpha,
                    shadow,
                    decoration,
                    drawStyle
                )
            } else if (brush is ColorValue) {
                ComposeRuntime.paintParagraphs(
                    multiParagraph,
                    canvas,
                    brush,
                    alpha,
                    shadow,
                    decoration,
                    drawStyle
                )
            } else if (brush is ShaderBrush) {
                var totalHeight = 0.0f
                var maxIntrinsicWidth = 0.0f
                for (i in paragraphInfo.indices) {
                    val paragraph = paragraphInfo[i].paragraph
                    totalHeight += paragraph.height
                    maxIntrinsicWidth = Math.max(maxIntrinsicWidth, paragraph.width)
                }
                // One shader is sized to the widest paragraph and the summed heights, packed with
                // width high and height low, so one gradient spans the whole block instead of
                // restarting in each paragraph.
                val shader: Shader = brush.createShader(
                    (maxIntrinsicWidth.toRawBits().toLong() shl 32) or (totalHeight.toRawBits()
                        .toLong() and 0xffffffffL)
                )
                val transform = Matrix()
                shader.getLocalMatrix(transform)
                for (innerParagraph in paragraphInfo) {
                    val paragraph = innerParagraph.paragraph
                    paragraph.paint(
                        canvas, ShaderBrush2(shader), alpha, shadow, decoration, drawStyle
                    )
                    canvas.translate(0.0f, paragraph.height)
                    // After each paragraph is drawn, the canvas moves down by its height and the
                    // shader's local matrix is replaced by a translation up by that same height.
                    transform.setTranslate(0.0f, -paragraph.height)
                    shader.setLocalMatrix(transform)
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
            canvas.restore()
        }

        public inline fun paint(
            multiParagraph: MultiParagraph,
            canvas: Canvas,
            color: Long,
            shadow: ShadowStyle?,
            decoration: DecorationStyle?,
            drawStyle: DrawStyleSpec?
        ) {
            canvas.save()
            for (paragraphInfo in multiParagraph.paragraphInfos) {
                paragraphInfo.paragraph.paint(
                    canvas,
                    color,
                    shadow,
                    decoration,
                    drawStyle
                )
                // Each paragraph is drawn at the current origin, then the canvas moves down by its
                // height, so paragraphs stack in paragraphInfos order.
                canvas.translate(0.0f, paragraphInfo.paragraph.height.toFloat())
            }
            canvas.restore()
        }
    }
}
