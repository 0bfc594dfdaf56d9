/*
 * Bundles generated log files by name with a timestamp, duration in milliseconds and string
 * details.
 */
package unnamed

data class LogGenerationResults(
    val logsByName: Map<String, TextFile>,
    val timestamp: String,
    val timeTakenMs: Long,
    val details: Map<String, String>
)
