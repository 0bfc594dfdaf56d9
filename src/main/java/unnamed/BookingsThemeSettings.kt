package unnamed

import android.content.Context
import android.content.res.Configuration

/** The app's theme as the bookings tab reads it (BookingListScreenViewModel.themeSettings). */
class BookingsThemeSettings(private val context: Context) {
    /** Whether the night (dark) theme is in force, from the configuration's UI mode. */
    fun isDarkTheme(): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
