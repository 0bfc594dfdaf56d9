/*
 * Feeds the debug log screen from AppLog's in-memory entries. Logs load once at construction, and
 * a search replaces the list with matching entries. Both paths share one conversion that drops
 * tracking entries and sorts the rest newest first.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.debugpanel.logging.LoggingItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DebugLogViewModel : ViewModel() {
    var currentJob: Job? = null
    val logItems = DefaultHolder<List<LoggingItem>>()
    val logItemsState: DefaultHolder<List<LoggingItem>> = logItems

    init {
        loadLogs()
    }

    /**
     * Runs synchronously and also hides entries tagged FullHttpLoggingStrategy; searches do not
     * apply that filter.
     */
    fun loadLogs() {
        logItems.value = AppLog.getEntries().toLoggingItems().filter { it.tag != "FullHttpLoggingStrategy" }
    }

    /**
     * Matching is a case-insensitive substring test on the body, so "Error" matches "network
     * error". A null search leaves the list as it is.
     */
    fun searchLogs(searchValue: String?) {
        if (searchValue == null) {
            return
        }
        // Cancelling the previous job stops an earlier search that has not yet run from
        // overwriting a newer result.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            logItems.value = AppLog.getEntries().toLoggingItems().filter { it.body.lowercase().contains(searchValue.lowercase()) }
        }
    }

    companion object {
        /**
         * Tags that start with "tracking" in any case are dropped, while a null tag survives and
         * is shown as "N/A".
         */
        fun List<MemoryLogEntry>.toLoggingItems(): List<LoggingItem> {
            return filterNot { logEntry ->
                (logEntry.tag.orEmpty().lowercase()).startsWith("tracking")
            }.sortedByDescending(MemoryLogEntry::timestamp).map { logEntry ->
                LoggingItem(
                    level = logEntry.level,
                    timestamp = logEntry.timestamp,
                    tag = logEntry.tag ?: "N/A",
                    body = logEntry.message
                )
            }
        }
    }
}
