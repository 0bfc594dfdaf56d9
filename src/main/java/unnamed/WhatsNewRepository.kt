package unnamed

import android.content.Context

/**
 * The what's-new slide show's stored state: the what's-new use case (TaggedHolder6's what's-new
 * role) reads PREF_SLIDE_SHOW_COMPLETED_KEY from these preferences, opened on first use.
 */
class WhatsNewRepository(context: Context) {
    @JvmField
    val preferencesSource: LazyPreferences =
        LazyPreferences(lazy { context.getSharedPreferences("com.velvizo.mobile.android.WHATS_NEW_PREFS", Context.MODE_PRIVATE) })
}
