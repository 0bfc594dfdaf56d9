/*
 * Reads and writes the AttachmentViewer navigation destination as a structure with one optional,
 * nullable attachmentId string. On reading, it records in a mask whether the field appeared, and
 * that mask goes to the constructor. On writing, it leaves the field out when it is null, unless
 * the format asks for defaults. The file-level opt-in and suppressions let it use the internal
 * generated-serializer API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AttachmentViewerSerializer : GeneratedSerializer<AttachmentViewer> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.salesforce.android.smi.ui.navigation.SMIDestination.AttachmentViewer", this, 1).apply {
        // Passing true marks the id as optional, so input without it still decodes.
        addElement("attachmentId", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): AttachmentViewer {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var attachmentId: String? = null
    var reading = 1
    // Set to 1 once the attachment id was read, handed to the generated constructor.
    var seenMask = 0
    while (reading != 0) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = 0
        0 -> {
          attachmentId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, attachmentId)
          // For example, {} gives mask 0 and a null id, while {"attachmentId":null} gives mask 1
          // and a null id.
          seenMask = 1
        }

        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return AttachmentViewer(seenMask, attachmentId)
  }

  override fun serialize(encoder: Encoder, value: AttachmentViewer) {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // If the format does not encode defaults, a null id writes nothing and the structure is left
    // empty.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.attachmentId != null) {
      output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.attachmentId)
    }
    output.endStructure(descriptor)
  }
}
