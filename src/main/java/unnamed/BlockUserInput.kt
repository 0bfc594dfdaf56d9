/*
 * Pairs a user identifier's value with its type as one input.
 */
package unnamed

data class BlockUserInput(
    val userIdentifierValue: String,
    val userIdentifierType: UserIdentifierType
)
