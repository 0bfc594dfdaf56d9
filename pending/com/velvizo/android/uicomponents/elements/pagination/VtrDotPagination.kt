/*
 * Draws a row of page dots for a horizontal RecyclerView and slides a window over them when there
 * are more dots than fit. attach stores an adapter observer and a scroll listener on a
 * CarouselDotsController, and detach removes them again. Those helpers then feed dotCount,
 * setCurrentPosition and onPageScrolled. These calls fill dotScales, a blend factor from 0 to 1
 * for each index, and scrollOffset, which onDraw reads to size, color and place each circle.
 * dotCount must be set before any position update, because both position methods check indexes
 * against it.
 */
package com.velvizo.android.uicomponents.elements.pagination

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import unnamed.CarouselDotsController
import unnamed.CarouselTheme
import unnamed.DotPaginationObserver
import unnamed.DotPaginationScrollListener
import unnamed.LayoutTask
import unnamed.PaginationDimensionProvider
import unnamed.StyleableIds
import unnamed.ThemeColors

class VtrDotPagination @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        /**
         * Used as the scale for any index with no entry in dotScales, so such dots draw at normal
         * size in dotColor.
         */
        private const val DEFAULT_OFFSET = 0
    }

    /**
     * Returns size of normal dot.
     *
     * @return int
     */
    private val dotNormalSize: Int by lazy(PaginationDimensionProvider(this, 0))

    /**
     * Returns size of selected dot.
     *
     * @return int
     */
    private val dotSelectedSize: Int by lazy(PaginationDimensionProvider(this, 1))

    /**
     * Returns minimum size of dot.
     *
     * @return int
     */
    private val dotMinimumSize: Int by lazy(PaginationDimensionProvider(this, 2))

    /**
     * Returns the space between dots in pixels.
     *
     * @return int
     */
    private val defaultDotSpacing: Int by lazy(PaginationDimensionProvider(this, 3))

    /**
     * One Paint is shared by every circle, and its color is reset before each draw.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Blends dotColor toward selectedDotColor by a dot's scale.
     */
    private val colorEvaluator = ArgbEvaluator()

    /**
     * Assigned once in init, from the attribute or else defaultDotSpacing;
     * getSpaceBetweenDotCenters adds dotNormalSize to it.
     */
    private val dotSpacing: Int

    /**
     * Returns the number of dots currently visible in the content view.
     *
     * @return int
     */
    private var visibleDotCount = 7
        set(value) {
            // Once attached, layoutRunnable is rerun and the view redrawn; before that only a
            // layout pass is requested. contentWidth is not recomputed here.
            field = value
            layoutRunnable?.let {
                it.run()
                invalidate()
            } ?: requestLayout()
        }

    /**
     * Lets the first dotCount assignment through even when it equals the current value; detach
     * sets it back to false so that a reattach rebuilds the dots.
     */
    private var hasDots = false

    private var contentWidth = 0f
    private var scrollOffset = 0f
    private var dotScales: SparseArray<Float>? = null
    private var startOffset = 0f

    var dotCount = 0
        set(count) {
            if (field == count && hasDots) return
            field = count
            hasDots = true
            // A fresh SparseArray drops every scale from the previous count.
            dotScales = SparseArray()

            // With fewer than two dots, onDraw draws nothing, so startOffset and contentWidth are
            // left as they were.
            if (field < 2) {
                requestLayout()
                invalidate()
                return
            }
            // Half a selected dot, so that the first dot fits inside the view even at full size.
            startOffset = dotSelectedSize / 2f
            // This is the span of visibleDotCount dots. With 7 visible dots, normal size 8,
            // spacing 8 and selected size 12, it is 7*16 + 12 - 16 = 108 px: six center-to-center
            // gaps plus one selected diameter.
            contentWidth = visibleDotCount * getSpaceBetweenDotCenters() + dotSelectedSize.toFloat() -
                getSpaceBetweenDotCenters().toFloat()
            requestLayout()
            invalidate()
        }

    // The color of unselected dots
    private var dotColor: Int = -1

    // The color of the Selected dot.
    private var selectedDotColor: Int = -16777216

    /**
     * Set only by attach and cleared by detach; its stored observer and listener are what detach
     * unregisters.
     */
    private var attacher: CarouselDotsController? = null
    private var layoutRunnable: LayoutTask? = null

    /**
     * Changing the style resolves both dot colors through ThemeColors for this context and
     * redraws.
     */
    var dotStyle: CarouselTheme = CarouselTheme.REGULAR
        set(style) {
            field = style
            selectedDotColor = ThemeColors.getThemeColor(style.selectedDotColor, context)
            dotColor = ThemeColors.getThemeColor(style.dotColor, context)
            invalidate()
        }

    init {
        // Styleable indexes: 1 is the CarouselTheme ordinal, 2 is the visible dot count and 0 is
        // the dot spacing.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.VtrDotPagination)
        dotStyle = CarouselTheme.values()[a.getInt(1, CarouselTheme.REGULAR.ordinal)]
        visibleDotCount = a.getInt(2, 7)
        dotSpacing = try {
            // A missing attribute is thrown and caught, so it falls back to defaultDotSpacing the
            // same way any read error does.
            if (!a.hasValue(0)) {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
            a.getDimensionPixelSize(0, 0)
        } catch (e: Exception) {
            defaultDotSpacing
        }
        a.recycle()

        // In the layout preview, visibleDotCount dots are shown with the middle one selected; with
        // 7 dots, index 3 gets scale 1.
        if (isInEditMode) {
            dotCount = visibleDotCount
            onPageScrolled(0f, visibleDotCount / 2)
        }
    }

    /**
     * Returns center of dot at given index, measured from beginning of this pager.
     *
     * @param index int
     * @return float
     */
    private fun getDotCenter(index: Int): Float {
        // For example, with startOffset 6 and a center spacing of 16, index 2 is centered at 6 +
        // 32 = 38.
        return startOffset + index * getSpaceBetweenDotCenters()
    }

    private fun getSpaceBetweenDotCenters() = dotSpacing + dotNormalSize

    override fun onDraw(canvas: Canvas) {
        if (dotCount < 2) return

        // The index range comes from integer division. With scrollOffset 54, startOffset 6 and
        // spacing 16, the first dot is 48/16 = 3. Its center is 54, so the last dot is 3 + (54 +
        // 108 - 54)/16 = 9.
        val firstVisibleDot = ((scrollOffset - startOffset).toInt() / getSpaceBetweenDotCenters())
        var lastVisibleDot = firstVisibleDot +
            ((scrollOffset + contentWidth - getDotCenter(firstVisibleDot))
                .toInt() / getSpaceBetweenDotCenters())
        // Keep the last visible dot within the dot count.
        if (firstVisibleDot == 0 && lastVisibleDot + 1 > dotCount) {
            lastVisibleDot = dotCount - 1
        }

        for (i in firstVisibleDot..lastVisibleDot) {
            val dotCenter = getDotCenter(i)
            // SparseArray.get returns null for absent indexes, which fall back to scale 0.
            val scale = dotScales?.get(i) ?: DEFAULT_OFFSET.toFloat()
            // Dots whose centers lie outside the content window are skipped, which also drops any
            // index the range overshot.
            if (dotCenter < scrollOffset || dotCenter >= scrollOffset + contentWidth) continue

            // Linear size blend: scale 0.5 between sizes 8 and 12 gives 10.
            var currentDotSize = (dotNormalSize + (dotSelectedSize - dotNormalSize) * scale)

            // Shrink the dots near the edges when not all dots fit
            if (dotCount > visibleDotCount) {
                val viewWidth = width
                // The end dots shrink only within half a selected dot of the edge. Inner dots use
                // a wider band, for example (12 - 8)/2 + 16 = 18 px, using integer division.
                val distanceOffset = if (i == 0 || i == dotCount - 1) {
                    dotSelectedSize / 2f
                } else {
                    ((dotSelectedSize - dotNormalSize) / 2 + getSpaceBetweenDotCenters()).toFloat()
                }

                // Scale dots on the left side
                if (dotCenter - scrollOffset < distanceOffset) {
                    val dotPos = dotCenter - scrollOffset
                    val scaledDotSize = currentDotSize * dotPos / distanceOffset
                    currentDotSize = when {
                        scaledDotSize <= dotMinimumSize -> dotMinimumSize.toFloat()
                        scaledDotSize >= currentDotSize -> {
                            currentDotSize
                        }
                        else -> {
                            scaledDotSize
                        }
                    }
                } else if (dotCenter - scrollOffset > viewWidth - distanceOffset) {
                    // Scale dots on the right side
                    val dotPos = dotCenter - scrollOffset - viewWidth
                    // Here -dotPos is the distance from the right edge, so the same proportional
                    // shrink applies mirrored.
                    val scaledDotSize = currentDotSize * -dotPos / distanceOffset
                    currentDotSize = when {
                        scaledDotSize <= dotMinimumSize -> dotMinimumSize.toFloat()
                        scaledDotSize >= currentDotSize -> {
                            currentDotSize
                        }
                        else -> {
                            scaledDotSize
                        }
                    }
                }
            }
            // A scale of 0 gives dotColor and a scale of 1 gives selectedDotColor; values in
            // between blend the ARGB channels.
            val color = colorEvaluator.evaluate(scale, dotColor, selectedDotColor) as Int
            paint.color = color
            // Circles sit on the vertical middle of the measured height, offset left by
            // scrollOffset.
            canvas.drawCircle(dotCenter - scrollOffset, measuredHeight / 2f, currentDotSize / 2f, paint)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The width ignores widthSpec. The preview uses (7 - 1)*16 + 12 = 108. Otherwise the width
        // is contentWidth once the dots overflow, or just the dots present; for example, 3 dots
        // give 2*16 + 12 = 44.
        val desiredWidth = when {
            isInEditMode -> (visibleDotCount - 1) * getSpaceBetweenDotCenters() + dotSelectedSize
            dotCount >= visibleDotCount -> contentWidth.toInt()
            else -> (dotCount - 1) * getSpaceBetweenDotCenters() + dotSelectedSize
        }

        val heightMode = MeasureSpec.getMode(heightSpec)
        val heightSize = MeasureSpec.getSize(heightSpec)
        // The desired height is one selected dot; EXACTLY uses the spec and AT_MOST caps it.
        val desiredHeight = dotSelectedSize

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                min(desiredHeight, heightSize)
            }
            else -> {
                desiredHeight
            }
        }
        setMeasuredDimension(desiredWidth, finalHeight)
    }

    fun setCurrentPosition(position: Int) {
        // Position 0 passes even when dotCount is 0; that case then returns below without changing
        // anything.
        if (position != 0 && (position < 0 || position >= dotCount)) {
            throw IndexOutOfBoundsException(
                "Position ($position) must be [0, adapter.itemCount (" +
                        "$dotCount)]"
            )
        }

        if (dotCount == 0) {
            return
        }

        // A jump has no fractional offset, so the target dot is centered as far as the clamping
        // allows.
        updateScrollOffset(0f, position)
        // Only the target dot keeps a scale, so every other dot draws unselected.
        dotScales?.let {
            it.clear()
            it.put(position, 1.0f)
            invalidate()
        }
    }

    /*
     * Centers the scroll offset on the given position plus fraction,
     * clamped so the first and last dots stay in the middle half of the view.
     */
    private fun updateScrollOffset(positionOffset: Float, position: Int) {
        // When every dot fits, the row never scrolls.
        if (dotCount <= visibleDotCount) {
            scrollOffset = 0f
            return
        }

        val dotLeftPosition = getDotCenter(position)
        val dotOffset = dotLeftPosition + getSpaceBetweenDotCenters() * positionOffset
        // Example with 10 dots, 7 visible and spacing 16: position 5 is centered at 86, so
        // scrollOffset = 86 - 54 = 32. The allowed window center runs from getDotCenter(3) = 54 to
        // getDotCenter(6) = 102. Position 1 gives 22 - 54 = -32, whose center 22 lies below 54, so
        // it clamps to 0.
        scrollOffset = dotOffset - contentWidth / 2
        val lastVisibleDot = visibleDotCount / 2
        val rightMostDotX = getDotCenter(dotCount - 1 - lastVisibleDot)

        if (scrollOffset + contentWidth / 2 < getDotCenter(lastVisibleDot)) {
            scrollOffset = getDotCenter(lastVisibleDot) - contentWidth / 2
        } else if (scrollOffset + contentWidth / 2 > rightMostDotX) {
            scrollOffset = rightMostDotX - contentWidth / 2
        }
    }

    fun detach() {
        // Casts assume the types that attach stored on the controller's backing, extraData,
        // recyclerView and navArguments.
        attacher?.run {
            (backing as RecyclerView.Adapter<*>).unregisterAdapterDataObserver(extraData as DotPaginationObserver)
            (recyclerView as RecyclerView).removeOnScrollListener(navArguments as DotPaginationScrollListener)
            cachedChildWidth = 0
            attacher = null
            layoutRunnable = null
        }
        // Forces the next dotCount assignment to rebuild, even if the count is unchanged.
        hasDots = false
    }

    fun onPageScrolled(positionOffset: Float, position: Int) {
        if (positionOffset < 0 || positionOffset > 1) {
            throw IllegalArgumentException("Offset ($positionOffset) must be [0, 1]")
        }
        // Position 0 is accepted even when there are no dots.
        if (position < 0 || position != 0 && position >= dotCount) {
            throw IndexOutOfBoundsException(
                "Page ($position) must be [0, adapter.itemCount (" +
                        "$dotCount)]"
            )
        }
        // Clearing first leaves at most two scaled dots: the current one and its neighbour.
        dotScales?.clear()
        // The current dot gets 1 - offset and the next one gets offset. For example, offset 0.25
        // at position 2 gives dot 2 a scale of 0.75 and dot 3 a scale of 0.25.
        updateDotScale(positionOffset, position)
        if (position < dotCount - 1) {
            updateDotScale(1 - positionOffset, position + 1)
        } else if (dotCount > 1) {
            // On the last page, the first dot is scaled relative to the last one.
            updateDotScale(1 - positionOffset, 0)
        }
        updateScrollOffset(positionOffset, position)
        invalidate()
    }

    private fun updateDotScale(offset: Float, index: Int) {
        if (dotScales == null) return
        if (dotCount == 0) return

        // A result of 0 removes the entry instead of storing it, so lookups fall back to
        // DEFAULT_OFFSET.
        val value = 1 - abs(offset)
        if (value == 0f) {
            dotScales?.remove(index)
        } else {
            dotScales?.put(index, value)
        }
    }

    fun attach(recyclerView: RecyclerView, attacher: CarouselDotsController) {
        // Detaching first keeps an earlier observer and listener from staying registered.
        detach()
        attacher.recyclerView = recyclerView
        attacher.dotsView = this
        val backing =
            recyclerView.adapter ?: throw IllegalStateException("RecyclerView must have an adapter attached.")
        attacher.backing = backing
        // Fields already written to the controller stay set if one of these checks throws.
        val layoutManager =
            recyclerView.layoutManager as? LinearLayoutManager
                ?: throw IllegalStateException("RecyclerView must use LinearLayoutManager")
        attacher.layoutManager = layoutManager
        if (layoutManager.orientation != LinearLayoutManager.HORIZONTAL)
            throw IllegalStateException("LinearLayoutManager must be horizontal")
        // Kept in extraData so that detach can unregister it.
        val observer = DotPaginationObserver(attacher, this)
        attacher.extraData = observer
        (attacher.backing as RecyclerView.Adapter<*>).registerAdapterDataObserver(observer)
        // The dot count is taken from the adapter before the controller positions the dots.
        dotCount = (attacher.backing as RecyclerView.Adapter<*>).itemCount
        attacher.updateDotPosition()
        val listener = DotPaginationScrollListener(attacher, this)
        // Kept in navArguments so that detach can remove it.
        attacher.navArguments = listener
        (attacher.recyclerView as RecyclerView).addOnScrollListener(listener)
        this.attacher = attacher
        // Setting this last enables the rerun path in the visibleDotCount setter.
        this.layoutRunnable = LayoutTask(this, recyclerView, attacher, 23)
    }
}
