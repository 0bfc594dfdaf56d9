/*
 * Creates a VtrImageView whose aspect ratio comes from an attribute written as a string, then
 * measures it under several MeasureSpec combinations. The tests check that the side the layout
 * leaves free is computed from the side it fixes, and that an exact width takes priority when both
 * sides are exact.
 */
package com.velvizo.android.uicomponents.primitives

import android.view.ContextThemeWrapper
import android.view.View.MeasureSpec
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AspectRatio

/** A photo keeps the aspect ratio its layout gives it, whichever side the layout fixes. */
@RunWith(RobolectricTestRunner::class)
class VtrImageViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvizo)

    /**
     * The ratio is given by name and parsed through the view's attributes; the first test checks
     * the name maps to AspectRatio.THREE_BY_TWO.
     */
    private fun image(ratio: String) =
        VtrImageView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.vtrImageAspectRatio, ratio).build())

    @Test
    fun aPhotoAcrossAFixedWidthTakesTheHeightOfItsLayoutsRatio() {
        val photo = image("threeByTwo")
        assertEquals(AspectRatio.THREE_BY_TWO, photo.aspectRatio)

        // The width is exactly 300 and the height is unconstrained, so the height becomes 300 × 2
        // / 3 = 200.
        photo.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

        assertEquals(300, photo.measuredWidth)
        assertEquals(200, photo.measuredHeight)
    }

    @Test
    fun aPhotoInAFixedHeightTakesItsWidthFromTheHeightAndAFixedWidthWinsWhenBothAreFixed() {
        val photo = image("sixteenByNine")

        // The width may be at most 1000 and the height is exactly 90, so the width becomes 90 × 16
        // / 9 = 160, well under its limit.
        photo.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY))
        assertEquals(160, photo.measuredWidth)
        assertEquals(90, photo.measuredHeight)

        // Both sides are exact, but the width wins: the height becomes 320 × 9 / 16 = 180,
        // overriding the requested 90.
        photo.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(90, MeasureSpec.EXACTLY))
        assertEquals(320, photo.measuredWidth)
        assertEquals(180, photo.measuredHeight)
    }
}
