/*
 * Picks fixed or scrollable tab mode from how wide its children are. Each onMeasure sums the
 * children's widths plus horizontal margins into contentWidth, which only ever grows, and compares
 * it with the measured width. Height is raised to at least defaultMinHeight plus vertical padding.
 * The init block runs once: it reads styled attributes to pad the first ViewGroup child, takes the
 * indicator color from the theme and registers a TabListener.
 */
package com.velvizo.android.uicomponents.elements.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.velvizo.mobile.android.R
import kotlin.math.max
import unnamed.BaseTabLayout
import unnamed.ChildViewSequence
import unnamed.StyleableIds
import unnamed.TabListener
import unnamed.VelvizoComposeHelpers

/**
 * Tab layout that uses fixed tabs when they fit its width and scrollable tabs otherwise
 */
class VtrTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseTabLayout(context, attrs) {

    /**
     * Largest child-width total seen so far, never reset. A wider earlier tab set keeps deciding
     * the mode until the layout itself is at least that wide.
     */
    private var contentWidth = 0

    /**
     * Lazy, so the resource is resolved on first use; onMeasure passes it as the width already
     * used when measuring each child.
     */
    private val defaultMinWidthMargin: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.space_m) }
    private val defaultSidePadding: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.space_2xl) }
    /**
     * Sets the content-height floor in onMeasure and is also applied as minimumHeight in init.
     */
    private val defaultMinHeight: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.check_wave_size) }

    init {

        setTabMode(TAB_MODE_FIXED)
        setTabGravity(DEFAULT_TAB_GRAVITY)

        val tabLayoutAttrs = context.obtainStyledAttributes(
            attrs,
            StyleableIds.tabLayout
        )

        // Index 1 sets the left padding of the tab strip and index 0 the right padding; both fall
        // back to defaultSidePadding.
        val tabSidePadding = tabLayoutAttrs.getDimensionPixelSize(
            1,
            defaultSidePadding
        )

        val tabRightPadding = tabLayoutAttrs.getDimensionPixelSize(
            0,
            defaultSidePadding
        )
        @LayoutRes val tabLayoutId = tabLayoutAttrs.getResourceId(
            2,
            R.layout.view_tab
        )

        // Only the first child that is a ViewGroup gets this padding, keeping this view's own top
        // and bottom padding; with no such child nothing is padded.
        ChildViewSequence(this).toList().filterIsInstance<ViewGroup>().firstOrNull()
            ?.setPadding(
                tabSidePadding,
                paddingTop,
                tabRightPadding,
                paddingBottom
            )

        setSelectedTabIndicatorColor(
            VelvizoComposeHelpers.getThemeColor(
                R.attr.text_primary,
                context
            )
        )

        minimumHeight = defaultMinHeight
        // Recycled only after every attribute read above, since a recycled TypedArray must not be
        // read again.
        tabLayoutAttrs.recycle()

        addOnTabSelectedListener(TabListener())

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: three 100px tabs with 8px left and right margins sum to 348, which replaces
        // contentWidth only if it is larger.
        contentWidth = max(
            contentWidth,
            ChildViewSequence(this).sumBy { childView ->
                measureChildWithMargins(
                    childView,
                    widthMeasureSpec,
                    defaultMinWidthMargin,
                    0,
                    0
                )

                ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + childView.measuredWidth +
                        ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
            }
        )

        // Tallest child including vertical margins, or 0 when there are no children.
        val contentHeight = ChildViewSequence(this).maxOfOrNull { childView ->
            measureChildWithMargins(
                childView,
                widthMeasureSpec,
                defaultMinWidthMargin,
                0,
                0
            )

            ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + childView.measuredHeight +
                    ((childView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        } ?: 0
        // Example: floor 48, content 40, padding 4 and 4 give 56.
        val height = max(defaultMinHeight, contentHeight).let {
            it + paddingTop
        }.let {
            it + paddingBottom
        }

        // When the parent lets the view choose (UNSPECIFIED or AT_MOST), the computed height is
        // forced as exact; an EXACTLY spec is passed through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED ||
                View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST
            ) {
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )

        // If an exact parent height came out smaller, the measured height is still raised to the
        // computed minimum.
        if (measuredHeight < height) {
            setMeasuredDimension(measuredWidth, height)
        }

        // Decided after super.onMeasure because measuredWidth is known only then; equal widths
        // count as fitting.
        if (contentWidth <= measuredWidth) {
            setTabMode(TAB_MODE_FIXED)
        } else {
            setTabMode(TAB_MODE_SCROLLABLE)
        }
    }

    companion object {
        private const val DEFAULT_TAB_GRAVITY = 0

        // Tab mode values passed to setTabMode
        private const val TAB_MODE_SCROLLABLE = 0
        private const val TAB_MODE_FIXED = 1
    }
}
