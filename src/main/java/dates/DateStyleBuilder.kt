package dates

import android.graphics.Color

/** The look of the date bar's cells, one instance shared by all of them (DateModel.style). */
class DateStyleBuilder {
    // chosen: not shown in the code (a filled cell for the picked date, a light one for the others; text readable on both)
    fun backgroundColor(isSelected: Boolean): Int = if (isSelected) Color.rgb(24, 110, 80) else Color.rgb(238, 238, 238)

    fun textColor(isSelected: Boolean): Int = if (isSelected) Color.WHITE else Color.rgb(33, 33, 33)
}
