/*
 * Groups a version string with three sets of string names.
 */
package unnamed

public data class RootDetectionData(
  public val version: String,
  public val rootBinaries: Set<String>,
  public val rootApplicationSet: Set<String>,
  public val rootHiderApplicationSet: Set<String>
)
