/*
 * Pairs a GraphQL __typename with the message's nimbusMessageAttributes.
 */
package unnamed

public data class SendProductNimbusMessage(
    public val __typename: String,
    public val nimbusMessageAttributes: NimbusMessageAttributes,
)
