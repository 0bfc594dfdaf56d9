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
   * Every variant opens the same access-token preferences file.
   */
  constructor(variant: Int) {
    when (variant) {
      1 -> prefs = ApplicationProvider.getApplicationContext()
        .getSharedPreferences(ACCESS_TOKEN_PREFS, Context.MODE_PRIVATE)

      else -> {
        val sharedPreferences = ApplicationProvider.getApplicationContext()
          .getSharedPreferences(ACCESS_TOKEN_PREFS, Context.MODE_PRIVATE)
        val tokenCachingStrategyFactory = StrategyFactory(18)
        prefs = sharedPreferences
      }
    }
  }

  /**
   * The copy keeps callers from holding the stored set directly. A missing key gives an empty set.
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
