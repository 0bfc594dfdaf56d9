package unnamed

// A sent or received assistant message's content entry (NimbusMessageAttributes.content): the
// content selection's __typename beside its NimbusTextMessage part, the shape Content holds.
typealias NimbusMessageContent = Content
