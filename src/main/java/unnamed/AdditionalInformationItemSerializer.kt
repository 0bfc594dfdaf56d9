/*
 * Converts AdditionalInformationItem to and from a two-element structure, type then text, through
 * kotlinx.serialization encoders and decoders. The descriptor built once at init marks both
 * elements as required, childSerializers supplies the serializer for each in index order, and
 * deserialize fills local slots while tracking which ones arrived in a bitmask that is handed to
 * the item's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer as TextSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AdditionalInformationItemSerializer : GeneratedSerializer<AdditionalInformationItem> {
   override val descriptor: SerialDescriptor

   init {
      val generated = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem", this, 2)
      generated.addElement("type", false)
      generated.addElement("text", false)
      this.descriptor = generated
   }

   public override fun childSerializers(): Array<KSerializer<*>> {
      return arrayOf(AdditionalInformationItem.childSerializers[0].value as KSerializer<*>, TextSerializer)
   }

   public override fun deserialize(decoder: Decoder): AdditionalInformationItem {
      val descriptor: SerialDescriptor = this.descriptor
      val structure: CompositeDecoder = decoder.beginStructure(descriptor)
      val serializers = AdditionalInformationItem.childSerializers
      var type: AdditionalInformationItemType? = null
      var reading = true
      var seenMask = 0
      var text: String? = null
      while (reading) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; elements may arrive in any
         // order, and an index other than 0 or 1 throws UnknownFieldException.
         val index: Int = structure.decodeElementIndex(descriptor)
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw UnknownFieldException(index)
               }

               text = structure.decodeStringElement(descriptor, 1)
               // Bit 2 records text; for input holding only text, seenMask ends at 2 and type
               // stays null.
               seenMask = seenMask or 2
               continue
            }
            // The current type is passed as the previous value, so a repeated element is decoded
            // with the earlier one at hand.
            type = structure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<*>, type) as AdditionalInformationItemType?
            seenMask = seenMask or 1
            continue
         }
         reading = false
      }

      structure.endStructure(descriptor)
      return AdditionalInformationItem(seenMask, type, text)
   }

   public override fun serialize(encoder: Encoder, value: AdditionalInformationItem) {
      val descriptor: SerialDescriptor = this.descriptor
      val structure: CompositeEncoder = encoder.beginStructure(descriptor)
      // Both elements are always written, in descriptor order, with the same child serializer that
      // reads type.
      structure.encodeSerializableElement(descriptor, 0, AdditionalInformationItem.childSerializers[0].value as KSerializer<Any?>, value.type)
      structure.encodeStringElement(descriptor, 1, value.text)
      structure.endStructure(descriptor)
   }
}
