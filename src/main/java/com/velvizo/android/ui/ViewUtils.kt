package com.velvizo.android.ui

import android.view.View

/** Turns a control on or off; the calendar's Clear button is only usable while dates are selected. */
object ViewUtils {
    @JvmStatic
    fun enable(view: View) {
        view.isEnabled = true
    }

    @JvmStatic
    fun disable(view: View) {
        view.isEnabled = false
    }
}
