/*
 * Reads and writes ConversationsResponse through kotlinx.serialization as a structure of two
 * fields: the conversations list and the hasMoreConversations flag. deserialize loops over element
 * indices until the decoder reports the end, recording each field it sees as a bit in mask. It
 * then hands mask and the values to ConversationsResponse's constructor. serialize always writes
 * both fields in index order. In both directions the list's serializer comes from slot 0 of
 * ConversationsResponse.childSerializers, which is a lazy value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse].
 */
object ConversationsResponseSerializer : GeneratedSerializer<ConversationsResponse>, KSerializer<ConversationsResponse> {

    /**
     * Element order fixes the indices used below, 0 for conversations and 1 for
     * hasMoreConversations; false marks each one as not optional.
     */
    private val descriptor_json = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse", this, 2).apply {
        addElement("conversations", false)
        addElement("hasMoreConversations", false)
    }

    override val descriptor: SerialDescriptor
        get() = descriptor_json

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ConversationsResponse{
        val composite = decoder.beginStructure(descriptor)
        // Bit 0x1 marks conversations as read and 0x2 marks hasMoreConversations; input with only
        // hasMoreConversations gives mask 2.
        var mask = 0
        var conversations: List<Conversation>? = null
        var hasMoreConversations: Boolean = false
        var flag = true

        while (flag) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    // Index -1 is the decoder's signal that no elements remain, so the loop stops.
                    flag = false
                }
                0 -> {
                    // The list decoded so far is passed in as the previous value.
                    conversations =
                        composite.decodeSerializableElement(descriptor, 0, ConversationsResponse.childSerializers[0].value as KSerializer<List<Conversation>>, conversations)
                    mask = mask or 0x1
                }
                1 -> {
                    hasMoreConversations = composite.decodeBooleanElement(descriptor, 1)
                    mask = mask or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after every element has been read.
        composite.endStructure(descriptor)
        return ConversationsResponse(mask, conversations, hasMoreConversations)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ConversationsResponse){
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, ConversationsResponse.childSerializers[0].value as KSerializer<List<Conversation>>, value.conversations)
        composite.encodeBooleanElement(descriptor, 1, value.hasMoreConversations)
        composite.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ConversationsResponse.childSerializers
        return arrayOf<KSerializer<*>>(lazySerializers[0].value as KSerializer<*>,
            Boolean.serializer()
        )
    }

}
