/*
 * Pairs a __typename string with its text message attributes.
 */
package unnamed

data class OnNimbusTextMessage(
    val __typename: String,
    val nimbusTextMessageAttributes: TextMessageAttributes
)
