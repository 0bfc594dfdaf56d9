/*
 * Mutable log record; equals, copy and toString cover only the three version fields.
 */
package unnamed

data class RootLog(
    var sdkVersion: String?,
    var rootVersion: String?,
    var sigFileVersion: String?
) {
    var logEntries: List<Any?> = listOf()
    var buildRelease: String? = null
    var buildFingerprint: String? = null
}
