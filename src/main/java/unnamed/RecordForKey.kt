/*
 * Pairs a key string with its record string; equality compares both.
 */
package unnamed

data class RecordForKey(
  val key: String,
  val record: String,
)
