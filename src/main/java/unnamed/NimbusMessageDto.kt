package unnamed

// The NimbusMessageAttributes fragment that ChatMessageAdapter reads (messageRef, conversation,
// content, role, createdAt), under the name the adapter gives it.
typealias NimbusMessageDto = NimbusMessageAttributes
