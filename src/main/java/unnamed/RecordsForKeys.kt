/*
 * Pairs one key string with one record string; neither can be null.
 */
package unnamed

data class RecordsForKeys(
  val key: String,
  val record: String
)
