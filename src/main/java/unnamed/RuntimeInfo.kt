/*
 * Plain value that pairs a version string with a protection status string.
 */
package unnamed

data class RuntimeInfo(
  val version: String,
  val protectionStatus: String
)
