package core.platform.common.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import core.platform.common.logging.LoggerFacade
import unnamed.HttpLoggingLevel
import unnamed.WebCookies

/**
 * The legacy debug screen's view model: the HTTP logging level (each click moves to the next level,
 * after BODY back to NONE), the web cookies, and the URL whitelisting switch. Its events are the
 * HTTP logging level to show.
 */
class DebugViewModel(private val loggerFacade: LoggerFacade) : ViewModel() {

    private val mutableEvents = MutableLiveData<HttpLoggingLevel>()
    val events: LiveData<HttpLoggingLevel> get() = mutableEvents

    fun loadState() {
        mutableEvents.value = loggerFacade.httpLoggingLevel()
    }

    /** An unknown level name counts as the one before NONE, so the next is NONE. */
    fun onHttpLogLevelClicked(currentLevel: String) {
        val levels = HttpLoggingLevel.entries
        val next = levels[(levels.indexOfFirst { it.name == currentLevel } + 1) % levels.size]
        loggerFacade.setHttpLoggingLevel(next)
        mutableEvents.value = next
    }

    /** Removes every WebView cookie, the ones the app's HTTP cookie jars share too. */
    fun onClearCookiesClicked() {
        WebCookies.cookieManager()?.removeAllCookies(null)
    }

    fun onWhitelistCLicked() {
        loggerFacade.whitelistedUrlsProvider.setWhitelisted(true)
    }

    fun onDisableWhitelistingClicked() {
        loggerFacade.whitelistedUrlsProvider.setWhitelisted(false)
    }

    /** chosen: not shown in the code: the whitelisted paths go to the debug log. */
    fun onWhiteListPathsClicked() {
        loggerFacade.log("Whitelisted paths: " + loggerFacade.whitelistedUrlsProvider.paths().joinToString())
    }

    class Factory(private val loggerFacade: LoggerFacade) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DebugViewModel(loggerFacade) as T
    }
}
