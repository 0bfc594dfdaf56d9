/*
 * Turns CreditsLedger into a one-element structure and back, the element being "entries", encoded
 * with the serializer that CreditsLedger.childSerializers yields at index 0. The descriptor is
 * built once in init and shared by both directions, and deserialize hands the constructor a
 * seen-field count alongside the decoded list.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

@Suppress("UNCHECKED_CAST")
object CreditsLedgerSerializer : GeneratedSerializer<CreditsLedger> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.credits.data.dtos.credits.CreditsLedger",
      this,
      1,
    )
    // false marks "entries" as not optional, and the element count of 1 given to the descriptor
    // above matches this single element.
    generatedDescriptor.addElement("entries", false)
    descriptor = generatedDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(CreditsLedger.childSerializers[0].value as KSerializer<*>)
  }

  override fun deserialize(decoder: Decoder): CreditsLedger {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val childSerializers = CreditsLedger.childSerializers
    var entries: List<Any?>? = null
    var reading = true
    var seen = 0
    while (reading) {
      val index = composite.decodeElementIndex(descriptor)
      // decodeElementIndex returns -1 when the structure ends; index 0 is entries and any other
      // index throws UnknownFieldException.
      if (index != -1) {
        if (index != 0) {
          throw UnknownFieldException(index)
        }
        entries = composite.decodeSerializableElement(
          descriptor,
          0,
          childSerializers[0].value as KSerializer<Any?>,
          entries,
        ) as List<Any?>?
        seen = 1
        continue
      }
      reading = false
    }
    composite.endStructure(descriptor)
    return CreditsLedger(seen, entries)
  }

  override fun serialize(encoder: Encoder, value: CreditsLedger) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(
      descriptor,
      0,
      CreditsLedger.childSerializers[0].value as KSerializer<Any?>,
      value.entries,
    )
    composite.endStructure(descriptor)
  }
}
