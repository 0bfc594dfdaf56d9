/*
 * Holds a single map of inline content in a read-only property.
 */
package unnamed

public class InlineContentHolder(
    val inlineContent: Map<*, *>
)
