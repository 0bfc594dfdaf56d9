/*
 * Converts FilterProductsResponse.MarketingContent.Destination to and from kotlinx.serialization
 * formats as a one-element structure, "data", which holds a shared Destination handled by
 * DestinationSerializer. deserialize reads the element indices the decoder reports, keeps the
 * decoded value and a one-bit presence mask, and passes both to the constructor. serialize writes
 * the wrapped Destination back at index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.UnknownFieldException
import unnamed.DestinationSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object MarketingContentDestinationSerializer :
    GeneratedSerializer<FilterProductsResponse.MarketingContent.Destination> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse.MarketingContent.Destination",
      this, 1).also {
    // The false marks "data" as not optional. Being the only element, it takes index 0.
    it.addElement("data", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DestinationSerializer)

  override
      fun deserialize(decoder: Decoder): FilterProductsResponse.MarketingContent.Destination {
    val descriptor = descriptor
    var data: Destination? = null
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            // Passing data as the previous value means a repeated "data" key builds on the earlier
            // result, not on null.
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
    // set0 is 1 if "data" was decoded and 0 otherwise, and in that case data is null.
    return FilterProductsResponse.MarketingContent.Destination(set0, data)
  }

  override
      fun serialize(encoder: Encoder, value: FilterProductsResponse.MarketingContent.Destination) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      output.encodeSerializableElement(descriptor, 0, DestinationSerializer, value.data)
    }.endStructure(descriptor)
  }
}
