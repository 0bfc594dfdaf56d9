/*
 * Converts Attachment to and from any kotlinx.serialization format as a structure of four
 * elements: three strings and a nullable mimeType. deserialize accepts the elements in whatever
 * order the decoder yields them and records which ones it saw in a bit mask. serialize leaves the
 * writing of fields to Attachment's write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.conversations.Attachment
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object AttachmentSerializer : GeneratedSerializer<Attachment> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.conversations.Attachment", this, 4)
    // The false argument marks each element as not optional.
    serialDescriptor.addElement("attachmentName", false)
    serialDescriptor.addElement("attachmentReference", false)
    serialDescriptor.addElement("url", false)
    serialDescriptor.addElement("mimeType", false)
    this.descriptor = serialDescriptor as SerialDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The order must match element indices 0 to 3; only mimeType's serializer accepts null.
    val stringSerializer: StringSerializer = StringSerializer
    return arrayOf(stringSerializer as KSerializer<*>, stringSerializer as KSerializer<*>, stringSerializer as KSerializer<*>, (stringSerializer.nullable as KSerializer<*>))
  }

  public override fun deserialize(decoder: Decoder): Attachment {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    var mask = 0
    var attachmentName: String? = null
    var attachmentReference: String? = null
    var url: String? = null
    var mimeType: String? = null
    var reading = true
    while (reading) {
      // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no elements remain; any
      // index above 3 is rejected with UnknownFieldException.
      when (val index: Int = composite.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0 -> {
          attachmentName = composite.decodeStringElement(descriptor, 0)
          // Each element sets its own bit: 1, 2, 4 or 8. Input with a name, a reference and a
          // mimeType but no url gives 1|2|8 = 11, which Attachment's constructor receives along
          // with the values.
          mask = mask or 1
        }
        1 -> {
          attachmentReference = composite.decodeStringElement(descriptor, 1)
          mask = mask or 2
        }
        2 -> {
          url = composite.decodeStringElement(descriptor, 2)
          mask = mask or 4
        }
        3 -> {
          // The current mimeType is passed as the previous value; a repeated element simply
          // replaces it.
          mimeType = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, mimeType) as String?
          mask = mask or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure comes after the loop so the decoder can finish the structure before the object
    // is built.
    composite.endStructure(descriptor)
    return Attachment(mask, attachmentName, attachmentReference, url, mimeType, null)
  }

  public override fun serialize(encoder: Encoder, value: Attachment) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    Attachment.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
