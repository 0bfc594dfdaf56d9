package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
object TourOptionListSerializer: KSerializer<ElementList2> {
  override val descriptor: SerialDescriptor
  get() = ElementListDescriptor

  override fun deserialize(decoder: Decoder): ElementList2 {
    // The decoder is checked before any element is read.
    verifyDecoder(decoder)
    // Wrap the deserialized list of elements in an ElementList2
    return ElementList2(ElementSerializer.listSerializer().deserialize(decoder))
  }

  override fun serialize(encoder: Encoder, value: ElementList2) {
    // The value goes out as a bare list with no wrapper, matching what deserialize reads back.
    verifyEncoder(encoder)
    // Serialize the value as a plain list of elements
    ElementSerializer.listSerializer().serialize(encoder, value)
  }
}
