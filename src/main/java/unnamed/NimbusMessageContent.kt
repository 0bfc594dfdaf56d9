package unnamed

// A sent or received assistant message's content entry (NimbusMessageAttributes.content): the
// content selection's __typename beside its NimbusTextMessage part, the shape Content holds.
typealias NimbusMessageContent = Content

// NimbusTextMessageAdapter's name for the same content entry (__typename, onNimbusTextMessage).
typealias NimbusAttachmentDto = Content

/** The entry's __typename under the name NimbusTextMessageAdapter reads. */
val Content.typename: String
    get() = __typename
