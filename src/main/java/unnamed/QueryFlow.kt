package unnamed

/** The flow { } builder as the request flows name it (QueryFlow, ConversationEntriesFlow over a RequestBlock). */
typealias QueryFlow = BlockFlow
typealias ConversationEntriesFlow = BlockFlow
