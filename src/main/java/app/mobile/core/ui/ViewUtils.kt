package app.mobile.core.ui

import android.graphics.Typeface
import android.widget.TextView

/** Styles shared by the screens' views. */
object ViewUtils {
    /** A toolbar title: bold. chosen: not shown in the code */
    @JvmStatic
    fun applyTitleStyle(textView: TextView) {
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }
}
