/*
 * Shows a list of text lines as stacked ListItemView rows, collapses long content to about five
 * lines with a read-more button, and animates open when that button is tapped. Setting text or
 * bulletListItems rebuilds the rows and clears laidOut. Each onMeasure posts a block that runs
 * once per cleared laidOut: it applies the collapsed or expanded layout, resets the height to wrap
 * content and sets laidOut again. Only the expanded flag goes through saved state, and restoring
 * it triggers that block again.
 */
package com.velvizo.android.styleguide.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velvizo.android.styleguide.hide
import com.velvizo.android.styleguide.show
import com.velvizo.android.styleguide.showIf
import com.velvizo.mobile.android.R
import kotlinx.android.synthetic.main.read_more_view.view.*
import kotlinx.android.synthetic.main.text_list_item.view.*

class ReadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs, 0) {

    // Set once the collapsed or expanded state has been applied; cleared
    // whenever content or state changes so that block runs again.
    private var laidOut: Boolean = false
    // Every write clears laidOut, so the block posted from onMeasure lays the view out again in
    // the new state.
    private var expanded: Boolean = false
        set(value) {
            field = value
            laidOut = false
        }

    // Plain text becomes one item per line with no bullet, because the glyph is cleared before
    // the views are rebuilt.
    var text: CharSequence = ""
        set(value) {
            field = value
            // This assignment runs the bulletListItems setter, which builds rows with a bullet and
            // sets the list margin; the lines below then clear the glyph, rebuild the rows without
            // bullets and switch to the paragraph margin, so the rows are built twice.
            bulletListItems = value.lines()
            bulletGlyph = null
            populateLines(bulletListItems)
            // Only the first paragraph row is capped, at five lines.
            val firstChild: TextView? = (content_container.getChildAt(0) as? ListItemView)?.item_content_view
            firstChild?.maxLines = 5
            setCtaTopMargin(R.dimen.read_more_top_padding_for_paragraphs)
        }

    // Both collapse and expand rebuild from this list, so it keeps every line even after
    // collapsing has removed rows.
    var bulletListItems: List<CharSequence> = emptyList()
        set(value) {
            field = value
            // Puts the bullet back, because the text setter may have cleared it.
            bulletGlyph = "•"
            populateLines(value)
            setCtaTopMargin(R.dimen.read_more_top_padding_for_lists)
        }

    private var bulletGlyph: CharSequence? = "•"

    // Style resource from the XML style attribute, applied as text appearance to each row's bullet
    // and text; it is 0 when no style is given.
    var styleId: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.read_more_view, this)
        orientation = VERTICAL
        read_more_cta.setOnClickListener { animateExpand() }

        styleId = attrs.styleAttribute
    }

    // Uses the current bulletGlyph, so callers set the glyph before calling this.
    fun populateLines(lines: List<CharSequence>) {
        content_container.removeAllViews()

        lines.forEach { line ->
            val item = ListItemView(context, line, bulletGlyph)
            item.item_content_view.setTextAppearance(styleId)
            item.bullet_view.setTextAppearance(styleId)
            content_container.addView(item)
        }

        laidOut = false
    }

    private fun applyCollapsed() {
        expanded = false
        val cutPoint = getCutPoint()
        // Collapses only when there are more than six lines in total, so at six or fewer all lines
        // show and the button is hidden.
        if (countLines() > 6 && cutPoint != null) {
            val cutAtIndex = cutPoint.cutAtIndex
            val contentCount = content_container.childCount
            if (cutAtIndex < contentCount) {
                content_container.removeViews(cutAtIndex, contentCount - cutAtIndex)
            }
            // With row line counts 2 and 4 the cut point is (2, 3): both rows stay, and the second
            // row is limited to 3 lines, giving 5 lines in all.
            val lastView = content_container.getChildAt(cutPoint.cutAtIndex - 1) as? ListItemView
            if (lastView != null) {
                lastView.item_content_view.maxLines = cutPoint.cutAtLine
                lastView.item_content_view.ellipsize = TextUtils.TruncateAt.END
            }
            read_more_cta.show()
        } else {
            // Rebuilding brings back any rows that an earlier collapse removed.
            populateLines(bulletListItems)
            read_more_cta.hide()
        }
    }

    private fun animateExpand() {
        populateLines(bulletListItems)
        read_more_cta.hide()
        // This is the collapsed height, measured before the rebuilt rows are laid out.
        val startHeight = measuredHeight
        // A fixed width with an unspecified height measures the full height of all rows, which
        // becomes the animation's end value.
        measure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val animator = ValueAnimator.ofInt(startHeight, measuredHeight)
        animator.addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        animator.duration = 300L
        animator.start()
        // The expanded setter clears laidOut, so laidOut must be set after it, or the posted block
        // would run again.
        expanded = true
        laidOut = true
    }

    // Takes a dimension resource id, not pixels, and replaces only the top margin.
    private fun setCtaTopMargin(padding: Int){
        val marginPadding = context.resources.getDimensionPixelSize(padding)
        val layoutParams = read_more_cta.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            marginPadding,
            layoutParams.rightMargin,
            layoutParams.bottomMargin)
    }

    // Returns null when all rows together have fewer than five lines.
    private fun getCutPoint(): CutPoint? {
        var cutPoint: CutPoint? = null
        countLines {
            cutPoint = it
        }
        return cutPoint
    }

    // The collapsed view shows at most five lines
    fun countLines(onCutPointFound: ((CutPoint) -> Unit)? = null): Int {
        // Line counts come from each row's TextView, and they stay 0 until that view has been laid
        // out; that is why this runs from the block posted after measuring.
        var linesSoFar = 0
        var foundCutPoint = false
        content_container.childCount.let { contentCount ->
            for (itemIndex in 0..contentCount) {
                val listItem = content_container.getChildAt(itemIndex) as? ListItemView
                listItem?.let {
                    val linesInThisItem = it.item_content_view?.lineCount ?: 0
                    linesSoFar += linesInThisItem
                    if (linesSoFar >= 5 && onCutPointFound != null && !foundCutPoint) {
                        // Lines of this row that still fit within five, e.g. 4 - (6 - 5) = 3 when
                        // this row's 4 lines bring the total to 6.
                        val firstOvertakingLineIndex = linesInThisItem - (linesSoFar - 5)
                        // Cut at the index after this one so we're removing everything below
                        val cutPoint = CutPoint(cutAtIndex = itemIndex + 1, cutAtLine = firstOvertakingLineIndex)
                        // The callback fires only for the first row that reaches five lines.
                        onCutPointFound(cutPoint)
                        foundCutPoint = true
                    }
                }
            }
        }
        // This is the total for all rows, whether or not a cut point was found.
        return linesSoFar
    }

    data class CutPoint(val cutAtIndex: Int, val cutAtLine: Int)

    fun hasContent(): Boolean {
        return content_container.childCount > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Posting waits until this measure pass is over, so the rows' line counts are available.
        post {
            if (laidOut.not()) {
                when (expanded){
                    true -> animateExpand()
                    false -> applyCollapsed()
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                laidOut = true
            }
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        // Only the expanded flag is saved; the rows' text is not part of this state.
        return SavedState(super.onSaveInstanceState()).also {
            it.expanded = this.expanded
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState
        super.onRestoreInstanceState(savedState?.superState)
        // The expanded setter clears laidOut, so the next measure applies the restored state.
        expanded = savedState?.expanded ?: false
    }

    class SavedState: View.BaseSavedState {

        var expanded: Boolean = false

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        constructor(parcel: Parcel) : super(parcel){
            // Reads the single value that writeToParcel writes after the superclass state.
            expanded = parcel.readValue(null) as? Boolean ?: false
        }

        override fun writeToParcel(parcel: Parcel?, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel?.writeValue(expanded)
        }
    }

    class ListItemView : LinearLayout {

        /**
         * A horizontal row made of a bullet view and a content text view, with a bottom margin
         * from resources.
         */
        constructor(context: Context, text: CharSequence, bullet: CharSequence?) : super(context) {
            LayoutInflater.from(context).inflate(R.layout.text_list_item, this)
            orientation = HORIZONTAL

            val bottomMarginPx = resources.getDimensionPixelSize(R.dimen.sg_list_item_margin_bottom)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 0, bottomMarginPx)
            }

            // A bullet shows only when one is given and it isn't blank; the text setter passes
            // null, so paragraph rows never get one.
            val addBullet = bullet?.isBlank() == false

            with(bullet_view) {
                showIf(addBullet) {
                    setText(bullet)
                }
            }

            item_content_view.setText(text)
        }
    }
}
