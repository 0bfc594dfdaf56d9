package unnamed

// The sendProductNimbusMessage result that MessageAdapter2 reads: __typename beside the
// NimbusMessageAttributes fragment, the shape SendProductNimbusMessage holds.
typealias NimbusConversationDto = SendProductNimbusMessage
