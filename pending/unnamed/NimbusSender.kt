package unnamed

import kotlinx.serialization.Serializable

/**
 * Who sent a [NimbusMessage]: the traveller (USER) or the assistant (AGENT). UNKNOWN is the
 * message's default role, which the serializer leaves out. Constant names are the serialized values.
 */
@Serializable
enum class NimbusSender {
    USER,
    AGENT,
    UNKNOWN
}
