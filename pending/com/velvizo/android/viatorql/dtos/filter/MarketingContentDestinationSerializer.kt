package com.velvizo.android.viatorql.dtos.filter

import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.UnknownFieldException
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedSerializer
import unnamed.DestinationSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.Serializer

/**
 * Wraps a shared Destination under the single element name "data". The descriptor's serial name is
 * the full nested class name.
 */
object MarketingContentDestinationSerializer :
    GeneratedSerializer<FilterProductsResponse.MarketingContent.Destination> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse.MarketingContent.Destination",
      this, 1).also {
    it.addElement("data", false)
  }

  override fun childSerializers(): Array<Serializer<*>> = arrayOf(DestinationSerializer)

  override
      fun deserialize(decoder: Decoder): FilterProductsResponse.MarketingContent.Destination {
    val descriptor = descriptor
    var data: Destination? = null
    // The mask becomes 1 after "data" is decoded and stays 0 if the structure ends first. The
    // constructor receives both the mask and the value.
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        // Any index other than 0 or -1 throws UnknownFieldException, so unexpected elements are
        // never skipped.
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            data = input.decodeSerializableElement(descriptor, 0,
                DestinationSerializer, data)
            set0 = set0 or 1
          }

          // -1: no more elements
          -1 -> break

          else -> throw UnknownFieldException(index)
        }
      }
    }.endStructure(descriptor)
    return FilterProductsResponse.MarketingContent.Destination(set0, data)
  }

  override
      fun serialize(encoder: Encoder, value: FilterProductsResponse.MarketingContent.Destination) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      output.writeMessage(descriptor, 0, DestinationSerializer, value.data)
    }.finishMessage(descriptor)
  }
}
