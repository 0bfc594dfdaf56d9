/*
 * Converts Filter.Languages to and from kotlinx.serialization formats as a structure with one
 * required element, "tags". The element's serializer is the lazy entry in slot 0 of
 * Filter.Languages.serializers, and both deserialize and serialize read it from there. deserialize
 * loops over the indices the decoder reports, keeps the decoded ValueTags and a presence mask, and
 * builds the result from both.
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

object LanguagesSerializer : GeneratedSerializer<Filter.Languages> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.Filter.Languages",
      this, 1).also {
    it.addElement("tags", false)
  }

  /**
   * Reading .value resolves the Lazy. Later calls reuse the same serializer instance.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Filter.Languages.serializers[0].value)

  override fun deserialize(decoder: Decoder): Filter.Languages {
    val descriptor = descriptor
    val h: Array<Lazy<KSerializer<*>>> = Filter.Languages.serializers
    var tags: ValueTags<LanguageTag>? = null
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            // The cast to ValueTags<LanguageTag> is unchecked because of erasure. A serializer in
            // slot 0 for another element type would not fail here.
            tags = input.decodeSerializableElement(descriptor, 0, h[0].value, tags) as ValueTags<LanguageTag>?
            set0 = set0 or 1
          }

          // -1: no more elements
          -1 -> break

          else -> throw UnknownFieldException(index)
        }
      }
    }.endStructure(descriptor)
    // The mask is 1 when "tags" was decoded and 0 otherwise; in the second case tags is passed as
    // null.
    return Filter.Languages(set0, tags)
  }

  override fun serialize(encoder: Encoder, value: Filter.Languages) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      val h: Array<Lazy<KSerializer<*>>> = Filter.Languages.serializers
      // The cast narrows the KSerializer<*> from the array so it accepts value.tags.
      output.encodeSerializableElement(descriptor, 0, h[0].value as KSerializer<ValueTags<LanguageTag>>, value.tags)
    }.endStructure(descriptor)
  }
}
