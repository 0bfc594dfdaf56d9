package unnamed

/**
 * The GraphQL input that ValueAdapter kind 9 writes: one traveller's age.
 */
data class AgeInput(
    val age: Int,
)
