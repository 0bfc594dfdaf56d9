/*
 * Converts Filter.Nearby to and from kotlinx.serialization formats as a one-element structure,
 * "tags", which IdentifiableTagsSerializer2 handles. deserialize reads the indices the decoder
 * reports until the end, keeps the decoded tags and a presence bit, and passes both to the
 * Filter.Nearby constructor. serialize writes the tags at index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.IdentifiableTagsSerializer2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object NearbySerializer : GeneratedSerializer<Filter.Nearby> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.Nearby", this,
      1).also {
    // Not optional. Index 0 links this element to the branch in deserialize and to the encode
    // call.
    it.addElement("tags", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IdentifiableTagsSerializer2)

  override fun deserialize(decoder: Decoder): Filter.Nearby {
    val descriptor = descriptor
    var tags: IdentifiableTags? = null
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            // The earlier tags are passed on, so a repeated key reaches the serializer as
            // previousValue.
            tags = input.decodeSerializableElement(descriptor, 0,
                IdentifiableTagsSerializer2, tags)
            set0 = set0 or 1
          }

          // -1: no more elements
          -1 -> break

          else -> throw UnknownFieldException(index)
        }
      }
    }.endStructure(descriptor)
    // The mask is 1 when "tags" was read and 0 when it was absent.
    return Filter.Nearby(set0, tags)
  }

  override fun serialize(encoder: Encoder, value: Filter.Nearby) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      output.encodeSerializableElement(descriptor, 0, IdentifiableTagsSerializer2, value.tags)
    }.endStructure(descriptor)
  }
}
