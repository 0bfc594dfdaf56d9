package core.app.common.account

import android.content.Context
import android.content.SharedPreferences

/**
 * The account that the debug panel's auth screen picks from the test accounts, invalidates or
 * clears, and that the servers screen clears when the API server changes; kept on the device. While it holds a
 * token, the requests send it (AuthTokenProvider) in place of the signed-in user's.
 */
class AccountProvider(context: Context) {

    // chosen: not shown in the code (the file and key names).
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("com.velvizo.mobile.android.ACCOUNT_PREFS", Context.MODE_PRIVATE)

    /** null when no account is stored. */
    var accountInfo: AccountInfo?
        get() {
            val token = preferences.getString("token", null) ?: return null
            val source = preferences.getString("token_source", null) ?: return null
            return AccountInfo(token, TokenSource.valueOf(source))
        }
        set(value) {
            if (value == null) {
                clear()
            } else {
                preferences.edit().putString("token", value.token).putString("token_source", value.source.name).apply()
            }
        }

    fun clear() {
        preferences.edit().remove("token").remove("token_source").apply()
    }
}
