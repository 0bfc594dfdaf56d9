/*
 * Converts InAuthenticateMessage to and from kotlinx.serialization's structured encoders and
 * decoders. The descriptor lists eight elements, and its indices line up with the order of
 * childSerializers, the branches in deserialize and the element writes in serialize. Changing one
 * of these means changing all of them. deserialize reads elements in whatever order the format
 * reports them and records each one it sees in a bit mask. serialize always writes messageId and
 * message, and writes the other six only when they differ from their defaults or the format asks
 * for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
internal object InAuthenticateMessageSerializer : GeneratedSerializer<InAuthenticateMessage> {
    /**
     * The second argument of addElement marks an element as optional. Only messageId (0) and
     * message (2) are required. Element names are the wire names, so "ts" is the key that
     * timeStamp travels under.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.InAuthenticateMessage", this, 8).apply {
        addElement("messageId", false)
        addElement("ts", true)
        addElement("message", false)
        addElement("type", true)
        addElement("date", true)
        addElement("contentType", true)
        addElement("confirmationID", true)
        addElement("priority", true)
    }

    /**
     * Index i here is the serializer for descriptor element i. The five trailing string elements
     * are wrapped with nullable so that an explicit null can be decoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        LongSerializer,
        CustomerMessageSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray<KSerializer<*>>()
    }

    /**
     * Bit i of bitMask0 is set when element i is read. For example, input holding only messageId
     * and message gives 1 or 4 = 5. timeStamp starts at 0 to match the value serialize leaves out,
     * so an absent "ts" reads back as 0.
     */
    override fun deserialize(decoder: Decoder): InAuthenticateMessage {
        var bitMask0 = 0
        var messageId: String? = null
        var timeStamp: Long = 0
        var customerMessage: CustomerMessage? = null
        var type: String? = null
        var date: String? = null
        var contentType: String? = null
        var confirmationID: String? = null
        var priority: String? = null
        val input = decoder.beginStructure(descriptor)
        var notEndOfInput = true
        while (notEndOfInput) {
            // decodeElementIndex returns -1 once the structure has no more elements. That ends the
            // loop, and any index above 7 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> notEndOfInput = false
                0 /*messageId*/ -> {
                    messageId = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 1
                }

                1 /*timeStamp*/ -> {
                    timeStamp = input.decodeLongElement(descriptor, index)
                    bitMask0 = bitMask0 or 2
                }

                2 /*customerMessage*/ -> {
                    // The current value is passed as the previous value, so a format that reports
                    // the same element twice can merge into it.
                    customerMessage = input.decodeSerializableElement(descriptor, index, CustomerMessageSerializer, customerMessage)
                    bitMask0 = bitMask0 or 4
                }

                3 /*type*/ -> {
                    type = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, type)
                    bitMask0 = bitMask0 or 8
                }
                4 /*date*/ -> {
                    date = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, date)
                    bitMask0 = bitMask0 or 0x10
                }
                5 /*contentType*/ -> {
                    contentType = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, contentType)
                    bitMask0 = bitMask0 or 0x20
                }
                6 /*confirmationID*/ -> {
                    confirmationID = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, confirmationID)
                    bitMask0 = bitMask0 or 0x40
                }
                7 /*priority*/ -> {
                    priority = input.decodeNullableSerializableElement(descriptor, index, StringSerializer, priority)
                    bitMask0 = bitMask0 or 0x80
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after the loop has consumed every element, which closes the
        // structure opened by beginStructure.
        input.endStructure(descriptor)
        return InAuthenticateMessage(bitMask0, messageId, timeStamp, customerMessage)
    }

    override fun serialize(encoder: Encoder, value: InAuthenticateMessage) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.messageId)
        // A zero timeStamp is left out unless the format encodes defaults, and deserialize
        // restores it as 0.
        if(output.shouldEncodeElementDefault(descriptor, 1) || value.timeStamp != 0L){
            output.encodeLongElement(descriptor, 1, value.timeStamp)
        }
        output.encodeSerializableElement(descriptor, 2, CustomerMessageSerializer, value.customerMessage)
        // The nullable string elements are written only when non-null, or when the format asks for
        // default values as well.
        if(output.shouldEncodeElementDefault(descriptor, 3) || value.type != null){
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.type)
        }
        if(output.shouldEncodeElementDefault(descriptor, 4) || value.date != null){
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.date)
        }
        if(output.shouldEncodeElementDefault(descriptor, 5) || value.contentType != null){
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.contentType)
        }
        if(output.shouldEncodeElementDefault(descriptor, 6) || value.confirmationID != null){
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.confirmationID)
        }
        if(output.shouldEncodeElementDefault(descriptor, 7) || value.priority != null){
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.priority)
        }
        output.endStructure(descriptor)
    }

}
