/*
 * Converts ItemListData to and from a one-field structure under the serial name given in init. Its
 * only field, items, is a list whose entries are encoded with InAuthenticateMessageSerializer. The
 * descriptor is built once and shared by childSerializers, deserialize and serialize. deserialize
 * reads element indices until the decoder reports the end, and passes ItemListData a bit mask
 * telling whether items was seen.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer

internal object CustomerMessagesDataSerializer : GeneratedSerializer<ItemListData> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDesc: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.CustomerMessages.Data", this, 1)
    // false marks items as required rather than optional in the descriptor.
    serialDesc.addElement("items", false)
    descriptor = serialDesc as SerialDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ArrayListSerializer(InAuthenticateMessageSerializer as KSerializer<*>))

  public override fun deserialize(decoder: Decoder): ItemListData {
    val sd: SerialDescriptor = descriptor
    val input: CompositeDecoder = decoder.beginStructure(sd)
    var items: Any? = null
    var seenMask: Int = 0
    var reading: Boolean = true

    while (reading) {
      val index: Int = input.decodeElementIndex(sd)
      // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
      if (index == -1) {
        reading = false
      } else {
        if (index != 0) {
          throw UnknownFieldException(index)
        }

        // The previously read value is passed in too, for the case where items appears more than
        // once.
        items = input.decodeSerializableElement(sd, 0, ArrayListSerializer(InAuthenticateMessageSerializer as KSerializer<*>), items)
        // Bit 0 of the mask records that items was read; if the field never appears, the mask
        // stays 0 and items stays null.
        seenMask = 1
      }
    }

    input.endStructure(sd)
    return ItemListData(seenMask, items as List<InAuthenticateMessage>?)
  }

  public override fun serialize(encoder: Encoder, `value`: ItemListData) {
    val sd: SerialDescriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(sd)
    output.encodeSerializableElement(sd, 0, ArrayListSerializer(InAuthenticateMessageSerializer), value.items)
    output.endStructure(sd)
  }
}
