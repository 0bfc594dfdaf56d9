/*
 * Creates three design-system views in code with a themed context and checks the setup each one
 * does on its own. VtrTabView holds its label as its only child, VtrSwitch takes its tints from
 * the switch color selectors and shows no text or background, and VtrCheckbox reports checked
 * changes to a listener that can be removed.
 */
package com.velvizo.android.uicomponents

import android.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import com.velvizo.android.uicomponents.elements.tabs.VtrTabView
import com.velvizo.android.uicomponents.primitives.controls.VtrCheckbox
import com.velvizo.android.uicomponents.primitives.controls.VtrSwitch
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The design system's tab label and switch as screens create them in code. */
@RunWith(RobolectricTestRunner::class)
class VtrViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvizo)

    @Test
    fun tabViewShowsItsLabelInsideTheTabFrame() {
        val tab = VtrTabView(context)
        tab.tabLabel.text = "Tours"

        // The label is the tab's only child, at index 0.
        assertEquals(1, tab.childCount)
        assertSame(tab.tabLabel, tab.getChildAt(0))
        assertEquals("Tours", tab.tabLabel.text.toString())
    }

    @Test
    fun switchTintsThumbAndTrackByStateWithoutTextOrBackground() {
        val switch = VtrSwitch(context)
        // The expected colors come from the same selector resources, so the test compares state by
        // state instead of fixing color values.
        val thumb = AppCompatResources.getColorStateList(context, R.color.selector_switch_thumb)
        val track = AppCompatResources.getColorStateList(context, R.color.selector_switch_track)
        val on = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        val off = intArrayOf(android.R.attr.state_enabled)
        // A negated attribute in a state set means "not enabled", so this state set describes a
        // disabled switch.
        val disabled = intArrayOf(-android.R.attr.state_enabled)

        for (state in listOf(on, off, disabled)) {
            // The fallback values differ (0 and 1), so a state that neither list defines fails the
            // check instead of passing because both return the same fallback.
            assertEquals(thumb.getColorForState(state, 0), switch.thumbTintList!!.getColorForState(state, 1))
            assertEquals(track.getColorForState(state, 0), switch.trackTintList!!.getColorForState(state, 1))
        }
        assertFalse(switch.showText)
        assertNull(switch.background)
    }

    @Test
    fun checkboxReportsEachChangeUntilItsListenerIsCleared() {
        val checkbox = VtrCheckbox(context)
        val changes = mutableListOf<Boolean>()
        // The listener also checks that the view it receives is the checkbox itself.
        checkbox.setCheckedChangeListener { view, isChecked -> assertSame(checkbox, view); changes += isChecked }

        checkbox.isChecked = true
        checkbox.isChecked = false
        // After the listener is removed, the next change adds nothing, so only two changes are
        // recorded.
        checkbox.setCheckedChangeListener(null)
        checkbox.isChecked = true

        assertEquals(listOf(true, false), changes)
        // The checkbox's minimum width equals the checkbox_size dimension in pixels.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.checkbox_size), checkbox.minWidth)
    }
}
