package unnamed

// The sendProductNimbusMessage result that MessageAdapter2 reads: __typename beside the
// NimbusMessageAttributes fragment, the shape SendProductNimbusMessage holds.
typealias NimbusConversationDto = SendProductNimbusMessage

/** The result's __typename under the name MessageAdapter2 reads. */
val SendProductNimbusMessage.typename: String
    get() = __typename
