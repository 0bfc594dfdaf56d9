/*
 * Builds a VtrRatingBar from attributes for a rating of 3.6, the small size and the text "128",
 * then inspects the text it shows. That text is a single image span holding a layered drawable of
 * five star icons, followed by the text in parentheses. The test checks which icon each star uses
 * and that the drawable's width is the sum of the stars and the gaps between them.
 */
package com.velvizo.android.uicomponents.primitives.rating

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.ContextThemeWrapper
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SizeCategory

/** A product's rating as five stars, with its review count in parentheses after them. */
@RunWith(RobolectricTestRunner::class)
class VtrRatingBarTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvizo)

    @Test
    fun ratingFillsWholeStarsThenAHalfStarAndShowsItsTextInParentheses() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.vtrRatingBarRating, "3.6")
            .addAttribute(R.attr.vtrRatingBarSize, "small").addAttribute(R.attr.vtrRatingBarText, "128").build()
        val bar = VtrRatingBar(context, attrs)

        val text = bar.text as Spanned
        // The object replacement character is where the single ImageSpan sits; an en space
        // separates the stars from "(128)".
        assertEquals("\ufffc\u2002(128)", text.toString())
        // single() fails unless exactly one ImageSpan covers the first character.
        val stars = text.getSpans(0, 1, ImageSpan::class.java).single().drawable as LayerDrawable
        val solid = R.drawable.ic_star_solid
        // For 3.6 the test expects three solid stars, then a half star, then an outline star.
        val icons = listOf(solid, solid, solid, R.drawable.ic_star_half_filled, R.drawable.ic_star_outline)
        for ((index, icon) in icons.withIndex()) {
            // The bitmaps are compared with sameAs because the bar holds different drawable
            // instances from those loaded here.
            val expected = (context.getDrawable(icon) as BitmapDrawable).bitmap
            assertTrue("star $index", (stars.getDrawable(index) as BitmapDrawable).bitmap.sameAs(expected))
        }
        val size = context.resources.getDimensionPixelSize(R.dimen.rating_bar_star_size_small)
        val spacing = context.resources.getDimensionPixelSize(R.dimen.rating_bar_star_spacing)
        assertEquals(SizeCategory.SMALL, bar.ratingSize)
        // Five small stars with four gaps between them: 5 × size + 4 × spacing.
        assertEquals(5 * size + 4 * spacing, stars.intrinsicWidth)
    }
}
