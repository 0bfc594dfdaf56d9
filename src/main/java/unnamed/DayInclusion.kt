package unnamed

import com.velvizo.android.icons.Icon

/**
 * What a day of a tour includes (the food text), shown with its icon.
 */
data class DayInclusion(
    val text: String,
    val icon: Icon,
)
