/*
 * Adapts a function by caseId: case 0 passes it an Int and returns the resulting ItemState's
 * caseId, while other cases call it only for its effect and return Unit.
 */
package unnamed

class ValueMapper2(
    val caseId: Int,
    val function: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                val integer = value as Int
                (function(integer) as ItemState).caseId
            }
            1 -> {
                function(value)
                Unit
            }
            else -> {
                function(value)
                Unit
            }
        }
    }
}
