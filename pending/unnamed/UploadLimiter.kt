/*
 * Keeps a per-day upload count that a "<date>|<count>" string in preferences restores at
 * construction. The count is kept only when the stored date is today in the default time zone.
 * isLimitReached compares that count with limit.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

public class UploadLimiter(
    public val limit: Int,
    public val storage: PersistentStorage,
    public val logger: RenderLogger,
) {
    public var enabled: Boolean = true
    public var lastDate: String = ""
    public var count: Int = 0

    init {
        val dateNow = Date()
        val todayStr = DATE_FORMAT.format(dateNow)
        val historyStr = storage.preferences.getString(UPLOAD_HISTORY_KEY, null)

        // Stored as "<date>|<count>"
        if (historyStr != null) {
            // With limit = 2, a string like "<today>|3" becomes ["<today>", "3"], and any further
            // separators stay in the count part.
            val items = historyStr.split(RECORD_SEPARATOR, limit = 2)
            if (items.isNotEmpty()) {
                lastDate = items[0]
            }
            // A stored date other than today leaves count at 0, although lastDate still holds that
            // older date.
            if ((lastDate == todayStr) && (items.size > 1)) {
                try {
                    // A count that cannot be parsed is ignored, and count stays 0.
                    count = Integer.parseInt(items[1])
                } catch (e: NumberFormatException) {}
            }
        }
    }

    public fun isLimitReached(): Boolean {
        // Int.MAX_VALUE stands for no limit, and a disabled limiter never reports the limit as
        // reached.
        if (!enabled || (limit == Int.MAX_VALUE)) return false

        val dateNow = Date()
        val todayStr = DATE_FORMAT.format(dateNow)
        // A lastDate from an earlier day never counts as reached, whatever count holds.
        if ((lastDate == todayStr) && (count >= limit)) {
            logger.log { "Daily upload limit reached." }
            return true
        }
        return false
    }

    internal companion object {
        public const val UPLOAD_HISTORY_KEY: String = "upload-history"
        /**
         * Locale.US keeps the formatted digits stable, so stored and current date strings compare
         * equal across device locales.
         */
        public val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        private const val RECORD_SEPARATOR = "|"
    }
}
