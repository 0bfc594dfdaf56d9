package unnamed

import android.content.Context
import android.util.AttributeSet

/**
 * Applies the label a row declares in its layout (android:text) once the row's views exist: the
 * label is joined with non-breaking spaces and upper-cased where the row capitalizes it
 * (chosen: not shown in the code: the label is read from android:text, no row attribute of its own is declared).
 */
fun ProfileSettingRow.applyLabelAttributes(context: Context, attrs: AttributeSet?) {
    if (attrs == null) return
    val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
    try {
        val label = values.getText(0) ?: return
        setLabelText(if (capitalizeLabel) label.toString().uppercase() else label, true)
    } finally {
        values.recycle()
    }
}

/** Joins the words with non-breaking spaces, so a label does not wrap; with keepWhole the text stays as it is. */
fun String.joinWordsNonBreaking(keepWhole: Boolean): String =
    if (keepWhole) this else split(" ").joinToString("\u00a0")
