/*
 * Converts Filter.Duration to and from kotlinx.serialization formats as a one-element structure,
 * "tags". Its serializer comes from slot 0 of the lazy Filter.Duration.serializers array, not from
 * a fixed object. Both directions read that slot, so its serializer must handle
 * ValueTags<DurationTag>. deserialize collects the element and a presence mask and hands both to
 * the Filter.Duration constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import kotlin.Lazy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object DurationSerializer : GeneratedSerializer<Filter.Duration> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.Duration",
      this, 1).also {
    it.addElement("tags", false)
  }

  /**
   * .value forces the Lazy in slot 0, so the serializer is resolved the first time it is used and
   * reused after that.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Duration.serializers[0].value)

  override fun deserialize(decoder: Decoder): Filter.Duration {
    val descriptor = descriptor
    val h: Array<Lazy<KSerializer<*>>> = Filter.Duration.serializers
    var tags: ValueTags<DurationTag>? = null
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            // The cast is unchecked: the array is typed KSerializer<*>, and erasure means the
            // DurationTag argument is never checked at runtime.
            tags = input.decodeSerializableElement(descriptor, 0, h[0].value, tags) as ValueTags<DurationTag>?
            set0 = set0 or 1
          }

          // -1: no more elements
          -1 -> break

          else -> throw UnknownFieldException(index)
        }
      }
    }.endStructure(descriptor)
    // If "tags" was read, set0 is 1. If it was absent, set0 stays 0 and tags stays null.
    return Filter.Duration(set0, tags)
  }

  override fun serialize(encoder: Encoder, value: Filter.Duration) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      val h: Array<Lazy<KSerializer<*>>> = Filter.Duration.serializers
      output.encodeSerializableElement(descriptor, 0, h[0].value as KSerializer<ValueTags<DurationTag>>, value.tags)
    }.endStructure(descriptor)
  }
}
