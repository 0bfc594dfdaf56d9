/*
 * Holds a single RenderLogger. The empty companion object lets extensions be declared on
 * LoggerHolder.Companion.
 */
package unnamed

class LoggerHolder(
    val logger: RenderLogger
) {
    companion object
}
