@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only content is required. The other four may be absent on input and are left out of output when
 * they hold their defaults: null, or NimbusSender.UNKNOWN for role.
 */
public object NimbusMessageSerializer : GeneratedSerializer<NimbusMessage> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.aiassistant.data.dtos.NimbusMessage", this,
      5).apply {
    addElement("content", isOptional = false)
    addElement("conversationRef", isOptional = true)
    addElement("messageRef", isOptional = true)
    addElement("role", isOptional = true)
    addElement("createdAt", isOptional = true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The serializers at indices 0 and 3 come from NimbusMessage and must stay aligned with the
    // content and role elements in the descriptor.
    val childSers = NimbusMessage.`$childSerializers`
    return arrayOf(
        childSers[0].value,
        String.serializer().nullable,
        String.serializer().nullable,
        childSers[3].value,
        OffsetDateTimeSerializer.nullable,
    )
  }

  public override fun deserialize(decoder: Decoder): NimbusMessage {
    val childSers = NimbusMessage.`$childSerializers`
    val inputStream = decoder.beginStructure(descriptor)
    var index: Int
    var elementsSeen = 0
    var field0: List<NimbusMessage.Content>? = null
    var field1: String? = null
    var field2: String? = null
    var field3: NimbusSender? = null
    var field4: OffsetDateTime? = null
    decode@do {
      index = inputStream.decodeElementIndex(descriptor)
      when {
        index == (-1) -> break@decode
        index == (0) -> {
          // field0 is passed as the previous value, so a repeated content key is decoded with the
          // earlier list in hand.
          field0 = inputStream.decodeSerializableElement(descriptor, index, childSers[0].value, field0) as List<NimbusMessage.Content>
          elementsSeen = elementsSeen or 1
        }
        index == (1) -> {
          field1 = inputStream.decodeNullableSerializableElement(descriptor, index,
              String.serializer(), field1)
          elementsSeen = elementsSeen or 2
        }
        index == (2) -> {
          field2 = inputStream.decodeNullableSerializableElement(descriptor, index,
              String.serializer(), field2)
          elementsSeen = elementsSeen or 4
        }
        index == (3) -> {
          field3 = inputStream.decodeSerializableElement(descriptor, index, childSers[3].value,
              field3) as NimbusSender
          elementsSeen = elementsSeen or 8
        }
        index == (4) -> {
          field4 = inputStream.decodeNullableSerializableElement(descriptor, index,
              OffsetDateTimeSerializer, field4)
          elementsSeen = elementsSeen or 16
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    inputStream.endStructure(descriptor)
    // Only "content" is required
    if ((elementsSeen and 1) != 1) {
      throwMissingFieldException(elementsSeen, 1, descriptor)
    }
    // A missing role becomes NimbusSender.UNKNOWN, the same value serialize omits, so omitted
    // roles read back unchanged.
    return NimbusMessage(field0!!, field1, field2, field3 ?: NimbusSender.UNKNOWN, field4)
  }

  public override fun serialize(encoder: Encoder, `value`: NimbusMessage) {
    val childSers = NimbusMessage.`$childSerializers`
    val outputStream = encoder.beginStructure(descriptor)
    @Suppress("CAST_NEVER_SUCCEEDS")
    outputStream.encodeSerializableElement(descriptor, 0, childSers[0].value,
        value.content)
    // Null optional fields are skipped unless the encoder is set to write defaults. The same rule
    // applies to elements 2 and 4.
    if (outputStream.shouldEncodeElementDefault(descriptor, 1) || value.conversationRef !== null) {
      outputStream.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
          value.conversationRef)
    }
    if (outputStream.shouldEncodeElementDefault(descriptor, 2) || value.messageRef !== null) {
      outputStream.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
          value.messageRef)
    }
    // role counts as default only when it equals UNKNOWN, so any other role is always written.
    if (outputStream.shouldEncodeElementDefault(descriptor, 3) || value.role != NimbusSender.UNKNOWN) {
      @Suppress("CAST_NEVER_SUCCEEDS")
      outputStream.encodeSerializableElement(descriptor, 3, childSers[3].value,
          value.role)
    }
    if (outputStream.shouldEncodeElementDefault(descriptor, 4) || value.createdAt !== null) {
      outputStream.encodeNullableSerializableElement(descriptor, 4, OffsetDateTimeSerializer,
          value.createdAt)
    }
    outputStream.endStructure(descriptor)
  }
}
