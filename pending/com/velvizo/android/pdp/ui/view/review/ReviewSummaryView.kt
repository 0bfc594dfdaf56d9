/*
 * Shows a review summary as an average rating number, a pluralized review count and a RatingBar.
 * The constructor inflates the layout. Code-only creation always uses the horizontal layout. XML
 * creation reads a boolean attribute to pick the stacked layout or the horizontal one.
 * setReviewSummary then fills three views, found through a per-view cache of findViewById results.
 */
package com.velvizo.android.pdp.ui.view.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.android.pdp.StyleableAttrs
import app.common.android.pdp.domain.review.ReviewSummary
import com.velvizo.android.styleguide.views.RatingBar
import com.velvizo.mobile.android.R
import java.util.HashMap

class ReviewSummaryView : ConstraintLayout {
    /**
     * Created lazily by findCachedView and never cleared, so it stays valid only for the layout
     * inflated once in the constructor.
     */
    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.review_summary_horizontal_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setAttr(attrs)
    }

    private fun setAttr(attrs: AttributeSet) {
        // Index 0 is the first attribute of the ReviewSummaryView styleable. When it is absent,
        // the default of false selects the horizontal layout.
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ReviewSummaryView)
        if (a.getBoolean(0, false)) {
            LayoutInflater.from(context).inflate(R.layout.review_summary_view, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.review_summary_horizontal_view, this)
        }
        // The TypedArray is returned to the system once the flag has been read.
        a.recycle()
    }

    /**
     * The casts require both layouts to define these ids with these view types. Otherwise a
     * ClassCastException is thrown.
     */
    fun setReviewSummary(summary: ReviewSummary) {
        findCachedView(R.id.review_average_rating).apply{
            (this as TextView).text = summary.averageRating.toString()
        }
        // reviewCount both picks the plural form and fills the number, so 1 and 12 can produce
        // different wording.
        findCachedView(R.id.review_num_reviews).apply{
            (this as TextView).text = context.resources.getQuantityString(
                R.plurals.mobile_reviews_plural_uppercase_2,
                summary.reviewCount,
                summary.reviewCount
            )
        }
        // The same averageRating drives both the numeric text and the stars.
        findCachedView(R.id.ratingbar).apply{
            (this as RatingBar).rating = summary.averageRating
        }
    }

    /**
     * The first lookup for an id searches the view tree, and later lookups return the stored view.
     */
    fun findCachedView(viewId: Int): View {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        val cachedView = cache[viewId]
        return if (cachedView != null) {
            cachedView
        } else {
            val view = findViewById<View>(viewId)
            cache[viewId] = view
            view
        }
    }
}
