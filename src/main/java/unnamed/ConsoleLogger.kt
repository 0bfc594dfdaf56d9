/*
 * Prints the formatted line to standard output, then any stack trace, and ignores the map
 * argument.
 */
package unnamed

/** Logs everything to the console. */
public class ConsoleLogger : LogSink() {
    override fun log(severity: Severity, message: String, tag: String, map: Map<String, Any?>?, throwable: Throwable?) {

        println(ErrorDefinition.DEFAULT.formatMessage(severity, tag, message))
        throwable?.printStackTrace()
    }
}
