// Library copy of Compose foundation's text field measure policy over its paragraph layout state ("layoutIntrinsics must be called first"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.collections.List
import kotlin.collections.mapOf

class ParagraphMeasurePolicy(
    val layoutState: Source2,
    val onLayoutChanged: (TextLayoutResult) -> Unit,
    val softWrap: cpi,
    val overflow: IntTransform,
    val maxLines: Density,
    val minLines: Int,
) : MeasurePolicy3 {
    override fun minIntrinsicHeight(scope: LayoutNode3, list: List<*>, i: Int): Int {
        val state = layoutState
        state.paragraphLayoutState.updateLayoutDirection((scope as lrc).q.layoutDirection)
        val intrinsics = state.paragraphLayoutState.layoutIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return ceilToInt(intrinsics.height())
    }

    override fun measure(scope: AlignBlockSnapshotObserver2, list: List<*>, constraints: Long): MeasureResult {
        val state = layoutState
        // Reads the previous layout without registering a snapshot read
        val snapshot = SnapshotAccess.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val nonObservable = SnapshotAccess.makeCurrentNonObservable(snapshot)
        val layout: ParagraphLayout? = try {
            state.layoutResult()
        } finally {
            // The finally block restores the snapshot's read observer even when layoutResult()
            // throws, so later reads are observed again.
            SnapshotAccess.restoreNonObservable(snapshot, nonObservable, readObserver)
        }
        val previousResult = layout?.textLayoutResult
        val delegate = state.paragraphLayoutState
        val layoutDirection = scope.layoutDirection
        // The delegate's overflow, softWrap and maxLines are read once, so the reuse check and a
        // fresh layout use the same values.
        val delegateOverflow = delegate.overflow
        val delegateSoftWrap = delegate.softWrap
        val delegateMaxLines = delegate.maxLines
        val layoutResult: TextLayoutResult = run layout@{
            if (previousResult != null) {
                val multiParagraph = previousResult.multiParagraph
                val input = previousResult.layoutInput
                // Stale resolved fonts skip reuse and force a fresh layout, even when every input
                // matches.
                if (!multiParagraph.intrinsics.hasStaleResolvedFonts()) {
                    // minWidth is always compared. Max width and max height matter only when the
                    // text wraps or overflow is 2, since otherwise the layout width is unbounded.
                    // Example: softWrap false, overflow 1, and max width going from 200 to 300
                    // still reuses.
                    val inputConstraints = input.constraints
                    // The previous result is reused when nothing affecting the layout changed
                    if (input.text == delegate.text && input.style.hasSameLayoutAffectingAttributes(delegate.style)
                        && input.placeholders == delegate.placeholders && input.maxLines == delegateMaxLines
                        && input.softWrap == delegateSoftWrap && input.overflow == delegateOverflow
                        && input.density == delegate.density && input.layoutDirection == layoutDirection
                        && input.fontFamilyResolver == delegate.fontFamilyResolver
                        && ConstraintValues.minWidth(constraints) == ConstraintValues.minWidth(inputConstraints)
                        && (!delegateSoftWrap && delegateOverflow != 2
                            || ConstraintValues.maxWidth(constraints) == ConstraintValues.maxWidth(inputConstraints)
                            && ConstraintValues.maxHeight(constraints) == ConstraintValues.maxHeight(inputConstraints))
                    ) {
                        // Keeps the old input but takes the delegate's current style, since only
                        // its layout-affecting attributes had to match, along with the new
                        // constraints.
                        val reusedInput = LayoutInput(
                            input.text,
                            delegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontFamilyResolver,
                            constraints,
                        )
                        val width = ceilToInt(multiParagraph.width)
                        // Packs width into the high 32 bits and height into the low 32, then fits
                        // them to the constraints: width 120.3 and height 40 pack as (121 shl 32)
                        // or 40.
                        val size = ConstraintSizes.constrain(
                            constraints,
                            (ceilToInt(multiParagraph.height).toLong() and 0xffffffffL) or (width.toLong() shl 32),
                        )
                        return@layout TextLayoutResult(reusedInput, multiParagraph, size)
                    }
                }
            }
            delegate.updateLayoutDirection(layoutDirection)
            val minWidth = ConstraintValues.minWidth(constraints)
            // Width is unbounded when the text neither wraps nor has overflow 2, or when the
            // constraints leave width unbounded.
            var maxWidth = if (!delegateSoftWrap && delegateOverflow != 2 || !ConstraintValues.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintValues.maxWidth(constraints)
            }
            // Without soft wrap and with overflow 2, the text is laid out on one line, whatever
            // maxLines holds.
            val finalMaxLines = if (!delegateSoftWrap && delegateOverflow == 2) 1 else delegateMaxLines
            // When minWidth equals maxWidth, the width stays fixed. Otherwise it becomes
            // intrinsics.height() rounded up and clamped: with min 0 and max 300, a value of 120.2
            // gives 121 and a value of 400 gives 300.
            if (minWidth != maxWidth) {
                val widthIntrinsics = delegate.layoutIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = ceilToInt(widthIntrinsics.height()).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = delegate.layoutIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // Paragraph constraints start at zero width and height and keep only the incoming max
            // height.
            val paragraphConstraints = AnalyticsEvent.createConstraints(0, maxWidth, 0, ConstraintValues.maxHeight(constraints))
            val multiParagraph = MultiParagraphLayout(intrinsics, paragraphConstraints, finalMaxLines, delegate.overflow)
            val size = ConstraintSizes.constrain(
                constraints,
                (ceilToInt(multiParagraph.width).toLong() shl 32) or (ceilToInt(multiParagraph.height).toLong() and 0xffffffffL),
            )
            // Records delegate.maxLines rather than finalMaxLines, which matches what the next
            // reuse check compares against.
            val input = LayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                layoutDirection,
                delegate.fontFamilyResolver,
                constraints,
            )
            TextLayoutResult(input, multiParagraph, size)
        }
        val layoutSize = layoutResult.size
        val (width, height, result) = Triple((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(), layoutResult)

        // Publishes only when the result differs from the previous one. It stores the result with
        // the previous layout coordinates, clears isDirty, calls onLayoutChanged and notifies the
        // focused rect with the constructor's softWrap and overflow.
        if (previousResult != result) {
            val newResult = ParagraphLayout(
                textLayoutResult = result,
                layoutCoordinates = layout?.layoutCoordinates,
            )
            state.paragraphLayout.value = newResult
            state.isDirty = false
            onLayoutChanged.invoke(result)
            notifyFocusedRect(state, softWrap, overflow)
        }
        // The baseline is the bottom of the first line, rounded up, only when minLines is 1, and 0
        // otherwise; it is converted with maxLines.toDp.
        val baseline = if (this.minLines == 1) ceilToInt(result.multiParagraph.getLineBottom(0)) else 0
        state.baselinePosition.value = TmValue(maxLines.toDp(baseline))
        // Reports the first and last baselines rounded to the nearest integer; the empty placement
        // block places nothing.
        return scope.layout(
            width,
            height,
            mapOf(
                Baselines.first to Math.round(result.firstBaseline),
                Baselines.last to Math.round(result.lastBaseline),
            ),
        ) { }
    }
}
