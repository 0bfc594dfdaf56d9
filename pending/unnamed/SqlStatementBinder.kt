/*
 * Passes its two strings and long to the ActionExecutor's a and b calls at positions 0, 1 and 2,
 * in that order.
 */
package unnamed

class SqlStatementBinder(private val firstString: String, private val secondString: String, private val longValue:  Long) :
    (ActionExecutor) -> Unit {

    override fun invoke(statement: ActionExecutor) {
        statement.a(0, firstString)
        statement.a(1, secondString)
        statement.b(2, longValue)
    }
}
