package app.base.core.api.config

import android.content.SharedPreferences
import unnamed.WishlistRepository

/**
 * The API server of the debug panel's servers screen, over the app's API base URL setting
 * (WishlistRepository in its base-URL role, ServiceModule.createApiConfig): the override it stores
 * under "api_base_url_override" wins over the build's default server.
 */
class ApiBaseUrlProvider(private val config: WishlistRepository) {

    fun url(): String = config.getBaseUrl()

    fun updateUrl(url: String) {
        // Written at once: the screen ends the process right after.
        (config.settings as SharedPreferences).edit().putString("api_base_url_override", url).commit()
    }
}
