package unnamed

import android.content.Context

/** The localization repository (binding 132), over the application context. */
class LocalizationRepository(
    val context: Context,
)
