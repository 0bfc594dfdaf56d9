/*
 * Serializer for AudienceAttributesDto with five elements: appOsDto, encoded by a serializer taken
 * from the DTO's lazy child serializer array, and four strings. serialize writes them by index in
 * order. deserialize reads elements in whatever order the decoder reports them, records each in a
 * bit mask, and passes that mask with the values to the DTO constructor. Indices must agree across
 * the descriptor, childSerializers, serialize and deserialize.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.StringSerializer as StringTypeSerializer

object AudienceAttributesSerializer : GeneratedSerializer<AudienceAttributesDto> {
  override val descriptor: SerialDescriptor

  init {
    val pluginDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.kmm.experiments.dtos.AudienceAttributesDto", this, 5)
    // Each false marks the element as not optional, so all five are expected in the input.
    pluginDescriptor.addElement("appOsDto", false)
    pluginDescriptor.addElement("appVelvizoVersion", false)
    pluginDescriptor.addElement("appOsVersion", false)
    pluginDescriptor.addElement("appBuildType", false)
    pluginDescriptor.addElement("language", false)
    descriptor = pluginDescriptor
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
      EMPTY_SERIALIZER_ARRAY

  /**
   * Only element 0 needs a lookup: its serializer comes from the lazy at index 0, which is
   * resolved on first access.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = AudienceAttributesDto.childSerializers
    val stringSerializer = StringTypeSerializer
    return arrayOf(
        lazySerializers[0].value,
        stringSerializer,
        stringSerializer,
        stringSerializer,
        stringSerializer,
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(
      encoder: Encoder,
      value: AudienceAttributesDto,
  ) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(
        descriptor,
        0,
        AudienceAttributesDto.childSerializers[0].value as KSerializer<AppOsDto>,
        value.appOsDto,
    )
    composite.encodeStringElement(descriptor, 1, value.appVelvizoVersion)
    composite.encodeStringElement(descriptor, 2, value.appOsVersion)
    composite.encodeStringElement(descriptor, 3, value.appBuildType)
    composite.encodeStringElement(descriptor, 4, value.language)
    composite.endStructure(descriptor)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): AudienceAttributesDto {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    val lazySerializers = AudienceAttributesDto.childSerializers
    // Bit mask of the elements that were present in the input
    var seen = 0
    var appOsDto: AppOsDto? = null
    var appVelvizoVersion: String? = null
    var appOsVersion: String? = null
    var appBuildType: String? = null
    var language: String? = null
    var reading = true
    while (reading) {
      // decodeElementIndex returns -1 when the structure has no more elements, and an index
      // outside 0..4 throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        -1 -> reading = false
        0 -> {
          // The previously decoded value is passed in, so a repeated appOsDto element is decoded
          // with it as the old value.
          appOsDto =
              composite.decodeSerializableElement(
                  descriptor, 0, lazySerializers[0].value as KSerializer<AppOsDto>, appOsDto)
          // Bit n marks element n: if all five arrive, seen is 1|2|4|8|0x10 = 0x1F (31), while a
          // missing language leaves 0x0F.
          seen = seen or 1
        }
        1 -> {
          appVelvizoVersion = composite.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          appOsVersion = composite.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          appBuildType = composite.decodeStringElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          language = composite.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Absent elements reach the constructor as null, with seen telling it which ones were actually
    // read.
    return AudienceAttributesDto(
        seen,
        appOsDto,
        appVelvizoVersion,
        appOsVersion,
        appBuildType,
        language,
    )
  }
}
