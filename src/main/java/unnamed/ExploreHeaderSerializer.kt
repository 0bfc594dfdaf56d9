/*
 * Converts ExploreHeader to and from a five-element structure of title, two link texts,
 * associations and sections, all marked optional. serialize skips any element still equal to its
 * default unless the encoder asks for defaults: null for the strings,
 * ExploreScreenAssociations(null, null), an empty sections list. deserialize accepts elements in
 * any order, builds a bit mask of those that appeared and passes it with the values to the
 * ExploreHeader constructor. The sections serializer is taken from ExploreHeader.childSerializers
 * at index 4 by serialize, deserialize and childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.StringSerializer

@Suppress("UNCHECKED_CAST")
object ExploreHeaderSerializer : GeneratedSerializer<ExploreHeader> {
   override val descriptor: SerialDescriptor

   init {
      val generated = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreHeader", this, 5)
      // The true flag marks each element optional, matching the default checks in serialize.
      generated.addElement("title", true)
      generated.addElement("localizedLinkText", true)
      generated.addElement("roundedLocalizedLinkText", true)
      generated.addElement("associations", true)
      generated.addElement("sections", true)
      descriptor = generated
   }

   override fun serialize(encoder: Encoder, value: ExploreHeader) {
      val descriptor = this.descriptor
      val structure = encoder.beginStructure(descriptor)
      val serializers = ExploreHeader.childSerializers
      // An element is written when the encoder wants defaults or the value differs from its
      // default; for example, title = null is left out unless shouldEncodeElementDefault returns
      // true.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
         structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.title)
      }
      if (structure.shouldEncodeElementDefault(descriptor, 1) || value.localizedLinkText != null) {
         structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.localizedLinkText)
      }
      if (structure.shouldEncodeElementDefault(descriptor, 2) || value.roundedLocalizedLinkText != null) {
         structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.roundedLocalizedLinkText)
      }
      // The default check uses equals against a new ExploreScreenAssociations(null, null).
      if (structure.shouldEncodeElementDefault(descriptor, 3) || value.associations != ExploreScreenAssociations(null, null)) {
         structure.encodeNullableSerializableElement(descriptor, 3, ExploreScreenAssociationsSerializer, value.associations)
      }
      // sections is compared with an empty list, so an empty list is omitted unless defaults are
      // requested.
      if (structure.shouldEncodeElementDefault(descriptor, 4) || value.sections != emptyList<Any?>()) {
         structure.encodeSerializableElement(
            descriptor,
            4,
            serializers[4].value as KSerializer<List<Any?>>,
            value.sections
         )
      }
      structure.endStructure(descriptor)
   }

   override fun deserialize(decoder: Decoder): ExploreHeader {
      val descriptor = this.descriptor
      val structure = decoder.beginStructure(descriptor)
      val serializers = ExploreHeader.childSerializers
      var reading = true
      // seen gets one bit per element read, 1 for title up to 16 for sections; input with only
      // title and sections gives seen = 17.
      var seen = 0
      var title: String? = null
      var localizedLinkText: String? = null
      var roundedLocalizedLinkText: String? = null
      var associations: ExploreScreenAssociations? = null
      var sections: List<Any?>? = null

      while (reading) {
         val index: Int = structure.decodeElementIndex(descriptor)
         // -1 ends the loop; any other index outside 0 to 4 throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw UnknownFieldException(index)
                        }

                        sections = structure.decodeSerializableElement(
                           descriptor,
                           4,
                           serializers[4].value as KSerializer<List<Any?>>,
                           sections
                        )
                        seen = seen or 16
                     } else {
                        // The earlier value is passed in, so a repeated key decodes over what was
                        // read before.
                        associations = structure.decodeNullableSerializableElement(descriptor, 3, ExploreScreenAssociationsSerializer, associations)
                        seen = seen or 8
                     }
                  } else {
                     roundedLocalizedLinkText = structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, roundedLocalizedLinkText)
                     seen = seen or 4
                  }
               } else {
                  localizedLinkText = structure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, localizedLinkText)
                  seen = seen or 2
               }
            } else {
               title = structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, title)
               seen = seen or 1
            }
         } else reading = false
      }

      structure.endStructure(descriptor)
      // Elements never read are passed as null, along with the seen mask.
      return ExploreHeader(seen, title, localizedLinkText, roundedLocalizedLinkText, associations, sections)
   }

   /**
    * Element serializers in index order: nullable strings for 0 to 2, nullable associations for 3,
    * and the shared sections serializer for 4.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      val serializers = ExploreHeader.childSerializers
      val stringSerializer = StringSerializer
      return arrayOf(
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         ExploreScreenAssociationsSerializer.nullable,
         serializers[4].value as KSerializer<*>
      )
   }
}
