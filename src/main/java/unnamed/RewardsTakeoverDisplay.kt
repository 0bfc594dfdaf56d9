package unnamed

import java.util.Date
import unnamed.DateUtils2.addToDate as plusField

// The rewards takeover display role of ApplicationAdapter (over RewardsTakeoverPrefs):
// RewardsTakeoverObserver asks it before the takeover is shown again.

    fun ApplicationAdapter.isRewardsDisplayExpired(): Boolean {
        val delegate = delegate as RewardsTakeoverPrefs
        val currentDate = Date()
        // With no stored date, the base is the epoch (0 ms).
        val rewardsDisplayedDate = Date(delegate.sharedPrefs.getLong("rewards_displayed_date", 0L))
        return currentDate.after(rewardsDisplayedDate.plusField(5, 30))
    }
