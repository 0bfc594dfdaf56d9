/*
 * Wraps a SharedPreferences handle, and the Context constructor opens the private
 * "rewards_takeover_prefs" file.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class RewardsTakeoverPrefs(
    val sharedPrefs: SharedPreferences,
) {
    constructor(context: Context) : this(
        context.getSharedPreferences("rewards_takeover_prefs", Context.MODE_PRIVATE),
    )
}
