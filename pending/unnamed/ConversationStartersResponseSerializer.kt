package unnamed

import kotlinx.serialization.UnknownFieldException

internal object ConversationStartersResponseSerializer : cw8<ConversationStartersResponse> {
    override val descriptor: fhh = fhe(
            "com.velvizo.android.aiassistant.data.dtos.NimbusConversationStartersResponse",
            this,
            1
        ).apply {
        // false marks messages as not optional in the descriptor.
        j(
            "messages",
            false
        )
    }

    override fun b(): Array<efa<*>> = arrayOf(
    ConversationStartersResponse.childSerializers[0].value
    )

    override fun deserialize(decoder: r16): ConversationStartersResponse {
        val input: xk4 = decoder.c(descriptor)
        val childSerializers = ConversationStartersResponse.childSerializers
        var messages: List<*>? = null
        // Bit 0 records whether messages was read; the constructor receives it with the possibly
        // null value.
        var bitMask0: Int = 0
        var shouldDecodeElement = true
        while (shouldDecodeElement) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            when (val index = input.w(descriptor)) {
                -1 -> {
                    shouldDecodeElement = false
                }
                0 -> {
                    // The current value is passed back in as the old value for a repeated key.
                    messages = input.y(
                        descriptor,
                        0,
                        childSerializers[0].value,
                        messages
                    )
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Must run after the loop and before building the result, to close the structure.
        input.b(descriptor)
        return ConversationStartersResponse(
            bitMask0,
            messages
        )
    }

    override fun serialize(encoder: p07, value: ConversationStartersResponse) {
        val output: yk4 = encoder.c(descriptor)
        val childSerializers = ConversationStartersResponse.childSerializers
        output.k(
            descriptor,
            0,
            childSerializers[0].value,
            value.messages
        )

        output.b(descriptor)
    }
}
