/*
 * A review action that carries the reference of the report to open.
 */
package unnamed

data class OpenReportScreen(
    val reviewRef: String
) : ReviewAction()
