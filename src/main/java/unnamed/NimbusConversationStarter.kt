/*
 * Pairs a GraphQL __typename with the conversation starter attributes fragment.
 */
package unnamed

data class NimbusConversationStarter(
    val __typename: String,
    val nimbusConversationStarterAttributes: ConversationStarterAttributes,
)
