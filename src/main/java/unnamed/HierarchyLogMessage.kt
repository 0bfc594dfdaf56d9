/*
 * Builds a log message only when invoked, choosing a fixed prefix by kind and appending text.
 * Kinds 0 and 1 label hierarchy dumps, 2 to 4 report missing storage or data, and any other kind
 * gets the read-data-block message.
 */
package unnamed

import kotlin.jvm.functions.Function0

internal class HierarchyLogMessage(
    private val text: String,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (kind) {
            0 -> {
                "RRMobileViewNode Hierarchy:\n$text"
            }
            1 -> {
                "View Hierarchy:\n$text"
            }
            2 -> {
                "Event storage file not found: $text"
            }
            3 -> {
                "Clear data block - Unable to locate stored data for $text"
            }
            4 -> {
                "Get data block size - Unable to locate stored data for $text"
            }
            else -> {
                "Read data block - Unable to locate stored data for $text"
            }
        }
    }
}
