// Library copy of kotlinx.serialization's JsonArraySerializer (a JsonArray as a list of JsonElements, after the JSON encoder/decoder check); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

object TourOptionListSerializer: ValueSerializer<ElementList2> {
  override val descriptor: ValueDescriptor
  get() = ElementListDescriptor

  override fun deserialize(decoder: ValueDecoder): ElementList2 {
    // The decoder is checked before any element is read.
    verifyDecoder(decoder)
    // Wrap the deserialized list of elements in an ElementList2
    return ElementList2(ElementSerializer.listSerializer().deserialize(decoder))
  }

  override fun serialize(encoder: ValueEncoder, value: ElementList2) {
    // The value goes out as a bare list with no wrapper, matching what deserialize reads back.
    verifyEncoder(encoder)
    // Serialize the value as a plain list of elements
    ElementSerializer.listSerializer().serialize(encoder, value)
  }
}
