/*
 * Wraps a platform RatingBar inflated from a layout. An optional rating and star colour are
 * applied from XML attributes, and setRating can change the rating later.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.StyleableAttrs
import com.velvizo.mobile.android.R

class RatingBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

  init {
    inflate(context, R.layout.rating_bar, this)

    context.theme.obtainStyledAttributes(attrs, StyleableAttrs.ratingBar, 0, 0).apply {
      try {
        // Styleable indices: 0 rating, 1 star color
        val rating = getFloat(0, 0f)
        // 0f is both the default and the "unset" value. An explicit rating of 0 therefore leaves
        // the layout's own rating in place.
        if (rating != 0f) {
          setRating(rating)
        }

        // The attribute holds a colour resource id, not a colour. setStarColor resolves it, and 0
        // means none was given.
        val tint = getResourceId(1, 0)
        if (tint != 0) {
          setStarColor(tint)
        }
      } finally {
        recycle()
      }
    }
  }

  private fun setStarColor(color: Int) {
    // valueOf builds a single-colour list, so the stars get the same tint in every state.
    findViewById<android.widget.RatingBar>(R.id.bar).progressTintList = ColorStateList.valueOf(context.getColor(color))
  }

  fun setRating(rating: Float) {
    findViewById<android.widget.RatingBar>(R.id.bar).rating = rating
  }
}
