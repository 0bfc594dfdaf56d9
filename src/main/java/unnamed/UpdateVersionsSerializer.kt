/*
 * Encodes UpdateVersions as a structure of two string fields, minimum_version and
 * recommended_version. serialize writes the fields in index order. deserialize accepts them in
 * whatever order the decoder reports and records which ones arrived in a bit mask. It then hands
 * the mask and both values to the UpdateVersions constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.ExperimentalSerializationApi

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object UpdateVersionsSerializer : GeneratedSerializer<UpdateVersions> {
  /**
   * Both elements are added with isOptional false, so the descriptor marks each one as required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.update.domain.UpdateVersions", this, 2).apply {
    addElement("minimum_version", false)
    addElement("recommended_version", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer)

  override fun serialize(encoder: Encoder, `value`: UpdateVersions) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeStringElement(descriptor, 0, value.minimumVersion)
    compositeOutput.encodeStringElement(descriptor, 1, value.recommendedVersion)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): UpdateVersions {
    val dec = decoder.beginStructure(descriptor)
    // Bit 0 records minimum_version and bit 1 records recommended_version. Reading both gives 0b11
    // (3), and reading only the recommended one gives 0b10 (2).
    var seen_flags = 0
    var seen = true
    var minimum_version: String? = null
    var recommended_version: String? = null
    while (seen) {
      // An index of -1 ends the loop, and any index other than 0 or 1 throws
      // UnknownFieldException.
      when(val index = dec.decodeElementIndex(descriptor)) {
        -1 -> seen = false
        0 -> {
          minimum_version = dec.decodeStringElement(descriptor, 0)
          seen_flags = seen_flags or 0b1
        }
        1 -> {
          recommended_version = dec.decodeStringElement(descriptor, 1)
          seen_flags = seen_flags or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // A field that never arrived is still null here, and its bit is still clear in seen_flags.
    return UpdateVersions(
      seen_flags,
      minimum_version,
      recommended_version,
    )
  }
}
