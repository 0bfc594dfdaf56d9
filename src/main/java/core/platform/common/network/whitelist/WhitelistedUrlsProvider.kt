package core.platform.common.network.whitelist

import android.content.SharedPreferences
import unnamed.MultiRoleHolder

/**
 * The URL whitelisting switch of the legacy debug screen, over the app's whitelist holder
 * (MultiRoleHolder kind 26: its preferences and allowed URL prefixes), which FragmentWebViewClient
 * and the debug panel read. Whitelisting counts as enabled when nothing is stored.
 */
class WhitelistedUrlsProvider(private val whitelist: MultiRoleHolder) {

    private val preferences: SharedPreferences get() = whitelist.preferences as SharedPreferences

    fun isWhitelisted(): Boolean = preferences.getBoolean("whitelisting_enabled", true)

    fun setWhitelisted(enabled: Boolean) {
        preferences.edit().putBoolean("whitelisting_enabled", enabled).apply()
    }

    /** The allowed URL path prefixes (the app config's allowedUrls). */
    fun paths(): List<String> = (whitelist.prefixes as? List<*>)?.map { it.toString() } ?: emptyList()
}
