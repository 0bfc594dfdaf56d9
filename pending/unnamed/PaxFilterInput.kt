package unnamed

/**
 * Adult count is a plain Int, and child ages come wrapped in ArgumentValue.
 */
data class PaxFilterInput(
    val numberOfAdults: Int,
    val definedChildrenAges: ArgumentValue<List<Int>>
)
