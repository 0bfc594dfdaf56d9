package core.platform.common.logging

import android.util.Log
import core.platform.common.network.logging.HttpLoggingStrategy
import core.platform.common.network.whitelist.WhitelistedUrlsProvider
import core.platform.common.storage.StorageFacade
import unnamed.HttpLoggingLevel

/**
 * The logging settings that the legacy debug screen's view model changes: the HTTP logging level,
 * kept under "HTTP_LOGGING_LEVEL_KEY" (the application applies the stored level at start) and set
 * on the app's logging interceptor at once, the URL whitelisting switch, and the debug log.
 */
class LoggerFacade(
    private val storageFacade: StorageFacade,
    private val httpLoggingStrategy: HttpLoggingStrategy,
    val whitelistedUrlsProvider: WhitelistedUrlsProvider
) {

    /** The stored level wins; with none stored, the interceptor's current level. */
    fun httpLoggingLevel(): HttpLoggingLevel =
        storageFacade.getString("HTTP_LOGGING_LEVEL_KEY")?.let { stored -> HttpLoggingLevel.entries.firstOrNull { it.name == stored } }
            ?: httpLoggingStrategy.currentLevel()

    fun setHttpLoggingLevel(level: HttpLoggingLevel) {
        storageFacade.putString("HTTP_LOGGING_LEVEL_KEY", level.name)
        httpLoggingStrategy.setLevel(level)
    }

    fun log(message: String) {
        Log.d("Debug", message)
    }
}
