package unnamed

/**
 * The GraphQL enum of a Nimbus (assistant) message's role, as ChatMessageAdapter reads it and MessageAdapter2 writes it:
 * [rawValue] is the value on the wire, and a value this build does not know reads as [UNKNOWN__]. Its values are the
 * ones the app's other copies of this role hold (NimbusSender; MessageAuthorDto in MappingCollector): USER and AGENT.
 */
enum class NimbusSenderType(val rawValue: String) {
    USER("USER"),
    AGENT("AGENT"),
    UNKNOWN__("UNKNOWN__"),
}

/** MappingCollector's name for the same role enum (USER, AGENT, UNKNOWN__). */
typealias MessageAuthorDto = NimbusSenderType
