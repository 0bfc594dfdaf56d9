/*
 * Thin static wrappers around Android platform calls for text input, accessibility, notifications,
 * job scheduling, color spaces, fling and handwriting configuration, and activity options. Most
 * methods take the platform object as their first argument and forward to one platform call, and
 * @JvmStatic lets Java callers reach them as plain static methods. Two kinds of method do more
 * work. The visible-line helpers turn a rectangle into clamped line indices and add each line's
 * bounds to a CursorAnchorInfo builder. getRangeForRect picks a word or grapheme segment finder
 * before asking the layout for the covered text range. No state is kept between calls.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect  // FloatRect was a merged copy of Compose's Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import android.app.ActivityOptions
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.graphics.ColorSpace
import android.graphics.Rect
import android.graphics.RectF
import android.text.GraphemeClusterSegmentFinder
import android.text.SegmentFinder
import android.view.VelocityTracker
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture
import android.widget.TextView

import java.util.Objects

object AndroidCompatHelpers {

    /**
     * Adds the bounds of every line that intersects [bounds] to the builder.
     */
    @JvmStatic
    fun addVisibleLinesInRange(
        builder: CursorAnchorInfo.Builder,
        textLayout: TextLayoutSnapshot,
        bounds: FloatRect,
    ) {
        // Empty bounds add nothing, so the builder keeps only the lines it already holds.
        if (!bounds.isEmpty) {
            val layout = textLayout.multiParagraph
            // This is the last valid line index. With zero lines, -1 is raised to 0 so the
            // coerceIn ranges below stay valid, because coerceIn throws when min exceeds max. A
            // layout with five lines gives 4.
            val lastLine = (layout.lineCount - 1).coerceAtLeast(0)
            val topLine = layout.getLineForVerticalPosition(bounds.top)
                .coerceIn(0, lastLine)
            // Left and right extents come from textLayout, while top and bottom come from
            // multiParagraph. They reach addVisibleLineBounds in left, top, right, bottom order.
            val bottomLine = layout.getLineForVerticalPosition(bounds.bottom)
                .coerceIn(0, lastLine)
            (topLine..bottomLine).forEach { line ->
                builder.addVisibleLineBounds(
                    textLayout.getLineLeft(line),
                    layout.getLineTop(line),
                    textLayout.getLineRight(line),
                    layout.getLineBottom(line)
                )
            }
        }
    }

    /**
     * Uses the same clamping and per-line loop as addVisibleLinesInRange, but with the builder as
     * the receiver of with, so addVisibleLineBounds is called on it implicitly.
     */
    @JvmStatic
    fun addVisibleLinesInRangeAlt(
        builder: CursorAnchorInfo.Builder,
        textLayout: TextLayoutSnapshot,
        bounds: FloatRect,
    ) {
        with(builder) {
            if (!bounds.isEmpty) {
                val layout = textLayout.multiParagraph
                val lastLine = (layout.lineCount - 1).coerceAtLeast(0)
                val topLine = layout.getLineForVerticalPosition(bounds.top)
                    .coerceIn(0, lastLine)
                val bottomLine = layout.getLineForVerticalPosition(bounds.bottom)
                    .coerceIn(0, lastLine)
                (topLine..bottomLine).forEach { line ->
                    addVisibleLineBounds(
                        textLayout.getLineLeft(line),
                        layout.getLineTop(line),
                        textLayout.getLineRight(line),
                        layout.getLineBottom(line)
                    )
                }
            }
        }
    }

    /**
     * Reports whether NotificationManager currently lets this app use full-screen intent
     * notifications.
     */
    @JvmStatic
    fun isFullScreenIntentAllowed(notificationManager: NotificationManager): Boolean =
        notificationManager.canUseFullScreenIntent()

    /**
     * Returns a JobScheduler scoped to a fixed namespace string, so jobs scheduled or cancelled
     * through it are kept apart from jobs in the app's other namespaces.
     */
    @JvmStatic
    fun forWorkNamespace(jobScheduler: JobScheduler): JobScheduler =
        jobScheduler.forNamespace("androidx.work.systemjobscheduler")

    /**
     * Exposes the platform's scroll-in-direction accessibility action constant.
     */
    @JvmStatic
    fun scrollInDirectionAction(): AccessibilityNodeInfo.AccessibilityAction =
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    /**
     * Returns the velocity last computed for the given motion axis; computeCurrentVelocity must
     * run on the tracker first for the value to be current.
     */
    @JvmStatic
    fun getAxisVelocity(velocityTracker: VelocityTracker, axis: Int): Float {
        return velocityTracker.getAxisVelocity(axis)
    }

    /**
     * Fills the caller's rect in place with the node's bounds in window coordinates; nothing is
     * returned.
     */
    @JvmStatic
    fun readBoundsInWindow(info: AccessibilityNodeInfo, rect: Rect) {
        info.getBoundsInWindow(rect)
    }

    /**
     * Returns null when the node has no container title.
     */
    @JvmStatic
    fun getContainerTitleText(info: AccessibilityNodeInfo): CharSequence? {
        return info.containerTitle
    }

    /**
     * Granularity 1 selects by word, any other value by grapheme cluster.
     */
    @JvmStatic
    fun getRangeForRect(
        textLayoutInput: PlatformTextLayout,
        rect: RectF,
        granularity: Int,
        segmentResult: (segment: RectF, area: RectF) -> Boolean,
    ): IntArray? {
            // Granularity 1 builds a WordBoundarySegmentFinder over the layout text and its
            // placement. Every other value, including 0 and negatives, falls through to grapheme
            // clusters.
            val finder: SegmentFinder =
                if (granularity == 1) {
                    WordBoundarySegmentFinder(
                        CapturingFunction(9, textLayoutInput.layoutInput.text, textLayoutInput.getPlacement())
                    )
                } else {
                    // GraphemeClusterSegmentFinder measures with the paint, so each user-perceived
                    // character becomes one segment.
                    GraphemeClusterSegmentFinder(textLayoutInput.layoutInput.text, textLayoutInput.paint)
                }
            // The trailing lambda is the inclusion test: for each segment, segmentResult receives
            // its bounds and the query area and decides whether it counts. The returned array, or
            // null, comes straight from layoutInput.getRangeForRect.
            return textLayoutInput.layoutInput.getRangeForRect(rect, finder) { segment, area ->
                segmentResult(segment, area)
            }
    }

    /**
     * The platform reports this margin in whole pixels; it is widened to Float here.
     */
    @JvmStatic
    fun getHandwritingLineMargin(configuration: ViewConfiguration): Float =
        configuration.scaledHandwritingGestureLineMargin.toFloat()

    @JvmStatic
    fun getHandwritingSlop(configuration: ViewConfiguration): Float =
        configuration.scaledHandwritingSlop.toFloat()

    /**
     * The limit depends on input device, motion axis and tool type, so one configuration can
     * return different values for a finger and for a stylus.
     */
    @JvmStatic
    fun getMaxFlingVelocity(
        configuration: ViewConfiguration,
        deviceId: Int,
        axis: Int,
        toolType: Int,
    ): Int {
        return configuration.getScaledMaximumFlingVelocity(deviceId, axis, toolType)
    }

    @JvmStatic
    fun getMinFlingVelocity(
        configuration: ViewConfiguration,
        deviceId: Int,
        axis: Int,
        toolType: Int,
    ): Int {
        return configuration.getScaledMinimumFlingVelocity(deviceId, axis, toolType)
    }

    /**
     * Reads the node's sensitive-data flag; setNodeDataSensitive below writes the same flag.
     */
    @JvmStatic
    fun isAccessibilityDataSensitive(nodeInfo: AccessibilityNodeInfo): Boolean =
        nodeInfo.isAccessibilityDataSensitive

    /**
     * Returns true when the manager reports that the current request comes from a tool flagged as
     * an accessibility tool.
     */
    @JvmStatic
    fun isRequestFromAccessibilityTool(manager: AccessibilityManager): Boolean =
        manager.isRequestFromAccessibilityTool()

    /**
     * Only the two BT.2020 spaces, HLG and PQ, are mapped; every other Compose color space returns
     * null.
     */
    @JvmStatic
    fun toColorSpace(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace? =
        when (colorSpace) {
            ColorSpaces.Bt2020Hlg ->
                ColorSpace.get(ColorSpace.Named.BT2020_HLG)

            ColorSpaces.Bt2020Pq ->
                ColorSpace.get(ColorSpace.Named.BT2020_PQ)

            else -> null
        }

    @JvmStatic
    fun sendWithBackgroundActivityStart(intent: PendingIntent) {
        try {
            // A fresh ActivityOptions bundle explicitly allows the PendingIntent to start an
            // activity from the background when it is sent.
            intent.send(ActivityOptions.makeBasic().also {
                it.setPendingIntentBackgroundActivityStartMode(
                    ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                )
            }.toBundle())
        } catch (e: PendingIntent.CanceledException) {
            // A cancelled intent is ignored.
            Objects.toString(intent)
            e.toString()
        }
    }

    /**
     * Marks the event's data as sensitive or not for accessibility services; setEventDataSensitive
     * is the event counterpart of setNodeDataSensitive.
     */
    @JvmStatic
    fun setEventDataSensitive(event: AccessibilityEvent, sensitive: Boolean) {
        event.isAccessibilityDataSensitive = sensitive
    }

    /**
     * Declares the handwriting gestures, and the gestures with previews, that the editor supports.
     */
    @JvmStatic
    fun setHandwritingGestures(editorInfo: EditorInfo) {
        // Seven gesture types are declared as supported, in list order.
        editorInfo.supportedHandwritingGestures = buildList {
            add(SelectGesture::class.java)
            add(DeleteGesture::class.java)
            add(SelectRangeGesture::class.java)
            add(DeleteRangeGesture::class.java)
            add(JoinOrSplitGesture::class.java)
            add(InsertGesture::class.java)
            add(RemoveSpaceGesture::class.java)
        }
        // Previews are declared for only four of them, so join-or-split, insert and remove-space
        // gestures are supported without previews.
        editorInfo.supportedHandwritingGesturePreviews = buildSet {
            add(SelectGesture::class.java)
            add(DeleteGesture::class.java)
            add(SelectRangeGesture::class.java)
            add(DeleteRangeGesture::class.java)
        }
    }

    /**
     * Writes the flag that isAccessibilityDataSensitive reads.
     */
    @JvmStatic
    fun setNodeDataSensitive(node: AccessibilityNodeInfo, sensitive: Boolean) {
        node.isAccessibilityDataSensitive = sensitive
    }

    /**
     * unit is a TypedValue complex unit, so the same lineHeight number means pixels, sp or dp
     * depending on it.
     */
    @JvmStatic
    fun setLineHeightCompat(textView: TextView, unit: Int, lineHeight: Float) {
        textView.setLineHeight(unit, lineHeight)
    }

    /**
     * Turns off sharing the caller's identity with the launched activity; the options object is
     * changed in place.
     */
    @JvmStatic
    fun disableShareIdentity(options: ActivityOptions) {
        options.setShareIdentityEnabled(false)
    }
}
