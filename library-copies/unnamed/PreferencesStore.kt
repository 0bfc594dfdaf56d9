// Library copy of the Facebook SDK's AccessTokenCache constructor (PreferencesStore's int constructor: opens com.facebook.AccessTokenManager.SharedPreferences; only the moved ScalarAdapter.getInstance = AccessTokenManager.getInstance builds it, nothing in the app calls it), out of the build: the build uses the library itself.
package unnamed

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
