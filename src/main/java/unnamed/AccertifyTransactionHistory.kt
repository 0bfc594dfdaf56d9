/*
 * Keeps a history of up to 50 transaction ids, each with the time it was added, in private shared
 * preferences under one string-set key. Each entry is stored as "id////millis". addTransaction
 * reads the stored entries back through getTransactionHistory, puts the new entry in front, trims
 * the list and writes the whole set again.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AccertifyTransactionHistory(
  context: Context
) {

  var lastTransactionId: String? = null
  private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  fun getTransactionHistory(): MutableList<TransactionRecord> = preferences.getStringSet(HISTORY_KEY, emptySet<String>())
    .orEmpty()
    .toList()
    .map {
      val split = it.split("////")
      // An entry "abc////42" gives ("abc", 42); "abc" alone, or a timestamp that is not a number,
      // gives ("abc", 0).
      TransactionRecord(split.getOrNull(0).orEmpty(), split.getOrNull(1)?.toLongOrNull() ?: 0L)
    }
    .toMutableList()

  fun addTransaction(transactionId: String) {
    val timestamp = System.currentTimeMillis()
    val newTransaction = "$transactionId$DELIMITER$timestamp"

    // Existing history
    val existingHistory = getTransactionHistory()
      .sortedByDescending { it.timestamp } // Sort by timestamp (most recent first)
      .map { "${it.transactionId}$DELIMITER${it.timestamp}" } // Convert to strings

    // Add new transaction and keep only the latest MAX_ENTRIES
    val updatedHistory = (listOf(newTransaction) + existingHistory).take(MAX_ENTRIES).toSet()

    // Save back to SharedPreferences
    preferences.edit { putStringSet(HISTORY_KEY, updatedHistory) }
  }

  companion object {
    private const val PREFS_NAME = "com.velvizo.mobile.android.ACCERTIFY_TRANSACTION_HISTORY_PREFS"
    private const val HISTORY_KEY = "transaction_history"
    private const val MAX_ENTRIES = 50
    private const val DELIMITER = "////"
  }
}
