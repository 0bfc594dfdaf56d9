package unnamed

import android.content.Intent

/** Reads from the launcher intent which push, if any, opened the app. */
object AppOpenSourceParser {

    /**
     * A Braze push marks its intent with Braze's key and carries the campaign id; any other
     * intent gives null.
     */
    @JvmStatic
    fun parse(intent: Intent): ShelfComposables? {
        if (!intent.hasExtra(com.braze.Constants.BRAZE_PUSH_BRAZE_KEY)) {
            return null
        }
        return Braze(intent.getStringExtra(com.braze.Constants.BRAZE_PUSH_CAMPAIGN_ID_KEY))
    }
}
