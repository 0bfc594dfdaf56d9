/*
 * Shimmer frame layout that, at construction, sets an alpha highlight shimmer with a 1.5-second
 * duration.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
): ShimmerFrameLayout(context, attrs) {

  init {
    val shimmer = Shimmer.AlphaHighlightBuilder().apply {
      setDuration(1_500L)
    }.build()
    setShimmer(shimmer)
  }
}
