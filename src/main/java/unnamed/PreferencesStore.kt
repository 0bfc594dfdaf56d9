/*
 * Opens a private shared-preferences file once in the constructor and reads its stored string set
 * as a WishlistStatus.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferencesStore {

  @JvmField
  val prefs: SharedPreferences

  constructor(context: Context) {
    prefs = context.getSharedPreferences(SAVES_PREFS, Context.MODE_PRIVATE)
  }

  /**
   * toSet() returns a separate set rather than the one getStringSet handed back; a missing key
   * yields an empty status.
   */
  fun getSaves(): WishlistStatus = WishlistStatus(
    prefs.getStringSet(SAVES, emptySet())?.toSet() ?: emptySet()
  )

  companion object {
    private const val SAVES_PREFS = "com.velvizo.mobile.android.SAVES_PREFS"
    private const val SAVES = "saves"
    private const val ACCESS_TOKEN_PREFS = "com.facebook.AccessTokenManager.SharedPreferences"
  }
}
