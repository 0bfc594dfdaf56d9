package com.velvizo.android.debugpanel

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hidden debug button: five taps on its frame, or the saved choice, show it, and it opens the debug panel. */
@RunWith(RobolectricTestRunner::class)
class DebugBtnSecretViewTest {

    private val app = RuntimeEnvironment.getApplication()
    // The frame sits on a screen, so the panel is started from an activity.
    private val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Theme_Velvizo)

    private val DebugBtnSecretView.button: View get() = getChildAt(0)

    @Test
    fun fiveTapsShowTheButtonThatOpensTheDebugPanel() {
        val view = DebugBtnSecretView(context, null)
        repeat(4) { view.performClick() }
        assertEquals(View.GONE, view.button.visibility)

        view.performClick()
        assertEquals(View.VISIBLE, view.button.visibility)
        view.button.performClick()
        assertEquals(DebugActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theSavedChoiceShowsTheButtonAtOnce() {
        app.getSharedPreferences("com.velvizo.mobile.android.DEBUG_MENU_PREFS", Context.MODE_PRIVATE)
            .edit().putBoolean("debug_menu_visible", true).commit()
        assertEquals(View.VISIBLE, DebugBtnSecretView(context, null).button.visibility)
    }
}
