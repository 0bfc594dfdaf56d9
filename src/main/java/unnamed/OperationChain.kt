/*
 * Renders operations comma-joined with followedBy in parentheses, for example "a, b(c;d)".
 */
package unnamed

class OperationChain(
    val operations: List<*>,
    val followedBy: List<*>,
) {

    override fun toString(): String =
        operations.joinToString(", ") + '(' + followedBy.joinToString(";") + ')'
}
