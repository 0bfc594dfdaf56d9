/*
 * Converts AntiReplay values to and from a structure of two strings through kotlinx.serialization,
 * under the serial name fixed in the descriptor. The descriptor, childSerializers and both
 * directions share the element order messageId = 0 and time = 1, so these indices must stay
 * aligned. Decoding accepts the elements in whatever order the decoder reports them and records
 * each one seen in a bit mask. The mask and both values go to the AntiReplay constructor, and
 * encoding writes both fields in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
   * Serializer for the anti-replay header data (message id and time).
   */
  public object AntiReplayHeaderDataSerializer : GeneratedSerializer<AntiReplay> {
    override public val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.HeaderData.AntiReplay", this, 2).apply {
        // The false argument marks each element as not optional.
        this.addElement("messageId", false)
        this.addElement("time", false)
      }

    /**
     * The array order must match the element indices, one string serializer each.
     */
    override public fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer)

    override public fun deserialize(decoder: Decoder): AntiReplay {
      val descriptor = this.descriptor
      return decoder.beginStructure(descriptor).run {
            var isRead = true
            // bit 0: messageId read, bit 1: time read
            var seenMask = 0
            var messageId: String? = null

            var time: String? = null
            while (isRead) {
              // The loop handles elements in any order. If only messageId arrives the mask ends as
              // 1, if only time arrives it ends as 2, and with both it ends as 3.
              when (val index = decodeElementIndex(descriptor)) {
                  // -1 marks the end of the structure
                  -1 -> isRead = false
                  0 -> {
                    messageId = decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                  }

                  1 -> {
                    time = decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                  }

                  else -> throw UnknownFieldException(index)
              }
            }
            endStructure(descriptor)
            // A field that never arrived is still null here. The mask tells the constructor which
            // fields were read.
            AntiReplay(seenMask, messageId, time)
          }
    }

    override public fun serialize(encoder: Encoder, `value`: AntiReplay): Unit {
      val descriptor = this.descriptor
      return encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.messageId)
            encodeStringElement(descriptor, 1, value.time)
            endStructure(descriptor)
          }
    }

    /**
     * AntiReplay takes no type parameters, so no serializers are needed for them.
     */
    override public fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
  }
