/*
 * Converts LatestVersions to and from a structure of three required version strings. The
 * descriptor fixes each field's element index and wire name. Deserialize accepts fields in any
 * order the decoder reports, tracks which arrived in a bit mask, and builds the object only once
 * all three are present. Serialize always writes them in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SigFileVersionsDataSerializer : GeneratedSerializer<LatestVersions> {
  /**
   * Element indexes 0–2 here must match the order of childSerializers and the index numbers used
   * in both deserialize and serialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.SigFileVersions.Data", this, 3).apply {
    addElement("latest_root_version", false)
    addElement("latest_malware_version", false)
    addElement("latest_log_config_version", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer()
  )

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): LatestVersions {
    val input = decoder.beginStructure(descriptor)
    // Bits 1, 2 and 4 mark indexes 0, 1 and 2 as read; e.g. root and log config only gives 1 or 4
    // = 5, which fails the check below.
    var setterMask = 0
    var value0:String? = null
    var value1:String? = null
    var value2:String? = null
    // A repeated index overwrites the earlier value, and an index outside 0–2 throws
    // UnknownFieldException.
    mainloop@ while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@mainloop
        0 -> {
          value0 = input.decodeStringElement(descriptor, 0)
          setterMask = setterMask or 1
        }
        1 -> {
          value1 = input.decodeStringElement(descriptor, 1)
          setterMask = setterMask or 2
        }
        2 -> {
          value2 = input.decodeStringElement(descriptor, 2)
          setterMask = setterMask or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // All three fields are required
    if (setterMask != 7) throwMissingFieldException(setterMask, 7, descriptor)
    // The !! assertions hold because a mask of 7 means every value was assigned.
    return LatestVersions(
        latestRootVersion =  value0!!,
        latestMalwareVersion =  value1!!,
        latestLogConfigVersion =  value2!!
    )
  }

  override fun serialize(encoder: Encoder, value: LatestVersions) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.latestRootVersion)
    output.encodeStringElement(descriptor, 1, value.latestMalwareVersion)
    output.encodeStringElement(descriptor, 2, value.latestLogConfigVersion)
    output.endStructure(descriptor)
  }
}
