package com.velvizo.android.viatorql.dtos.filter

import kotlinx.serialization.UnknownFieldException
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedSerializer
import unnamed.IdentifiableTagsSerializer2
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.Serializer

/**
 * Serializer for Filter.Category. The element names and indices in the descriptor must match the
 * index branches in deserialize and the write in serialize.
 */
object CategorySerializer : GeneratedSerializer<Filter.Category> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.Category",
      this, 1).also {
    // "tags" is element 0 and is declared required, because the second argument is false.
    it.addElement("tags", false)
  }

  override fun childSerializers(): Array<Serializer<*>> = arrayOf(IdentifiableTagsSerializer2)

  override fun deserialize(decoder: Decoder): Filter.Category {
    val descriptor = descriptor
    var tags: IdentifiableTags? = null
    // Mask value 1 means "tags" was read. The Category constructor receives both the mask and the
    // possibly null tags.
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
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
    return Filter.Category(set0, tags)
  }

  override fun serialize(encoder: Encoder, value: Filter.Category) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      output.writeMessage(descriptor, 0, IdentifiableTagsSerializer2, value.tags)
    }.finishMessage(descriptor)
  }
}
