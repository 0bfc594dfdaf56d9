/*
 * Condition that passes when valueGetter applied to the input equals expectedValue under ==, so a
 * null result matches a null expected value.
 */
package unnamed

class PropertyValuePredicate(
    private val expectedValue: Any?,
    private val valueGetter: ViewEventFunction
) : Condition {
    override fun test(input: Any?): Boolean {
        return if (valueGetter.invoke(input) == expectedValue) {
            true
        } else {
            false
        }
    }
}
