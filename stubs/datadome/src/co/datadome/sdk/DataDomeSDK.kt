// Stand-in for the DataDome bot-protection SDK, which no registry serves: its builder holds the
// app's listener and the DataDome cookie that the server last set, so that the app can copy that
// cookie into its web views.
package co.datadome.sdk

import okhttp3.Cookie

object DataDomeSDK {

    class Builder(val listener: DataDomeSDKListener?) {

        @Volatile
        private var cookie: Cookie? = null

        internal fun keepCookie(cookies: List<Cookie>) {
            cookies.lastOrNull(::isDataDomeCookie)?.let { cookie = it }
        }

        internal fun isDataDomeCookie(cookie: Cookie): Boolean = cookie.name == COOKIE_NAME

        /** The DataDome cookie in Set-Cookie form (value, expiry, domain, path, flags), or null before the server set one. */
        fun getCookieWithAttributes(): String? = cookie?.toString()
    }

    private const val COOKIE_NAME = "datadome"
}
