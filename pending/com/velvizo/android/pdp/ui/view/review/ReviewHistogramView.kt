/*
 * Draws a five-row star rating histogram. setUpViews inflates a large or a compact layout into
 * this LinearLayout, then fills each row from the RatingBucket of `ratings` for the same star
 * count. Every row gets a star label and a progress bar, and in large mode also a percent label.
 * Rows are found through findCachedView, which remembers each findViewById result by id in
 * viewCache. Both `large` and `ratings` are read only inside setUpViews, so set them before
 * calling it.
 */
package com.velvizo.android.pdp.ui.view.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.common.android.pdp.domain.review.HistogramRatings
import app.common.android.pdp.domain.review.RatingBucket
import com.velvizo.mobile.android.R
import java.util.HashMap

class ReviewHistogramView : LinearLayout {
    /**
     * Created on the first findCachedView call and never cleared, so every id stays bound to the
     * view found the first time.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Chooses between the large and the compact layout, and turns on the percent labels.
     */
    var large = false

    /**
     * Supplies the buckets for rows one to five; later changes show up only when setUpViews runs
     * again.
     */
    var ratings: HistogramRatings = HistogramRatings()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Inflation has to come first so the rating_histogram ids exist before findCachedView looks
     * them up and caches them.
     */
    fun setUpViews() {
        val resId =
            if (large) R.layout.review_histogram_large_view else R.layout.review_histogram_view
        // A non-null root makes inflate attach the layout's views as children of this view.
        LayoutInflater.from(context).inflate(resId, this)
        findCachedView(R.id.rating_histogram_1).setStarLabel(1)
        findCachedView(R.id.rating_histogram_2).setStarLabel(2)
        findCachedView(R.id.rating_histogram_3).setStarLabel(3)
        findCachedView(R.id.rating_histogram_4).setStarLabel(4)
        findCachedView(R.id.rating_histogram_5).setStarLabel(5)
        // The row number passed here matches the bucket, so row 1 always shows oneStar.
        findCachedView(R.id.rating_histogram_1).setBarProgress(ratings.oneStar, 1)
        findCachedView(R.id.rating_histogram_2).setBarProgress(ratings.twoStar, 2)
        findCachedView(R.id.rating_histogram_3).setBarProgress(ratings.threeStar, 3)
        findCachedView(R.id.rating_histogram_4).setBarProgress(ratings.fourStar, 4)
        findCachedView(R.id.rating_histogram_5).setBarProgress(ratings.fiveStar, 5)
        findCachedView(R.id.rating_histogram_1)
            .findViewById<TextView>(R.id.rating_type)
            .setRatingTypeDefaults(ratings.oneStar)
        findCachedView(R.id.rating_histogram_2)
            .findViewById<TextView>(R.id.rating_type)
            .setRatingTypeDefaults(ratings.twoStar)
        findCachedView(R.id.rating_histogram_3)
            .findViewById<TextView>(R.id.rating_type)
            .setRatingTypeDefaults(ratings.threeStar)
        findCachedView(R.id.rating_histogram_4)
            .findViewById<TextView>(R.id.rating_type)
            .setRatingTypeDefaults(ratings.fourStar)
        findCachedView(R.id.rating_histogram_5)
            .findViewById<TextView>(R.id.rating_type)
            .setRatingTypeDefaults(ratings.fiveStar)
        // Large set up
        if (large) {
            findCachedView(R.id.rating_histogram_1).setPercentText(ratings.oneStar)
            findCachedView(R.id.rating_histogram_2).setPercentText(ratings.twoStar)
            findCachedView(R.id.rating_histogram_3).setPercentText(ratings.threeStar)
            findCachedView(R.id.rating_histogram_4).setPercentText(ratings.fourStar)
            findCachedView(R.id.rating_histogram_5).setPercentText(ratings.fiveStar)
            findCachedView(R.id.rating_histogram_1)
                .findViewById<TextView>(R.id.rating_percent)
                .setRatingTypeDefaults(ratings.oneStar)
            findCachedView(R.id.rating_histogram_2)
                .findViewById<TextView>(R.id.rating_percent)
                .setRatingTypeDefaults(ratings.twoStar)
            findCachedView(R.id.rating_histogram_3)
                .findViewById<TextView>(R.id.rating_percent)
                .setRatingTypeDefaults(ratings.threeStar)
            findCachedView(R.id.rating_histogram_4)
                .findViewById<TextView>(R.id.rating_percent)
                .setRatingTypeDefaults(ratings.fourStar)
            findCachedView(R.id.rating_histogram_5)
                .findViewById<TextView>(R.id.rating_percent)
                .setRatingTypeDefaults(ratings.fiveStar)
        }
    }

    /**
     * The percent is cut down to a whole number before it is formatted, so 45.9 shows as "45" in
     * the percent string resource.
     */
    fun View.setPercentText(rating: RatingBucket) {
        val percentText = context.resources.getString(
            R.string
                .orion_common_percent_single,
            rating.percent.toInt().toString()
        )
        findViewById<TextView>(R.id.rating_percent).text = percentText
    }

    fun TextView.setRatingTypeDefaults(
        ratingRating: RatingBucket,
        mockGuideRating: RatingHistogramCallback? = null
    ) {
        // Empty buckets are left unchanged
        if (ratingRating.percent <= 0) {
        }
    }

    /**
     * The bar fill uses the bucket percent alone, truncated with toInt (62.7 becomes 62), and
     * ProgressBar clamps it to the bar's range.
     */
    fun View.setBarProgress(
        ratingRating: RatingBucket,
        barLevel: Int,
        mockGuideRating: RatingHistogramCallback? = null
    ) {
        val progressBar = findViewById<ProgressBar>(R.id.histogram)
        progressBar.progress = ratingRating.percent.toInt()
    }

    /**
     * The star count is passed to the string resource as text, for example "3".
     */
    fun View.setStarLabel(numStars: Int) {
        findViewById<TextView>(R.id.rating_type).text =
            context.resources.getString(
                R.string.num_star_ffffd9c6,
                numStars.toString()
            )
    }

    /**
     * The first call for an id searches the view tree and stores the result, and later calls
     * return the stored view without searching. The five rows are looked up many times in
     * setUpViews, so each row is found only once.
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

    /**
     * Declares no members and serves only as the type of the optional parameters.
     */
    interface RatingHistogramCallback
}
