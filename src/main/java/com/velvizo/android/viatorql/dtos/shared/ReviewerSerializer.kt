/*
 * Converts Reviewer to and from kotlinx.serialization formats by hand as a three-element
 * structure: id and username as strings, and type through the serializer that Reviewer.Companion
 * keeps at index 1. The descriptor is built once in init and fixes the element names and indexes
 * that childSerializers, decoding and encoding all share. Decoding takes elements in whatever
 * order the input gives and records each one in a bit mask. It then hands the mask and the values
 * to a Reviewer constructor. Encoding writes all three elements in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.shared

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ReviewerSerializer : GeneratedSerializer<Reviewer> {
  override val descriptor: SerialDescriptor

  init {
    val serialDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Reviewer", this, 3)
    // The false flag marks each element as not optional; the indexes 0, 1 and 2 follow the order
    // of these calls.
    serialDescriptor.addElement("id", false)
    serialDescriptor.addElement("type", false)
    serialDescriptor.addElement("username", false)
    this.descriptor = serialDescriptor
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers: Array<Lazy<KSerializer<out Any?>>> = Reviewer.Companion.serializers
    return arrayOf(StringSerializer, serializers[1].value as KSerializer<*>, StringSerializer)
  }

  override fun deserialize(decoder: Decoder): Reviewer {
    val descriptor: SerialDescriptor = ReviewerSerializer.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val serializers: Array<Lazy<KSerializer<out Any?>>> = Reviewer.Companion.serializers
    var id: String? = null
    var type: Reviewer.Type? = null
    var username: String? = null
    var mask: Int = 0
    var input: Boolean = true
    while (input) {
      // Each index sets one bit: id sets 1, type sets 2 and username sets 4, so input holding only
      // id and username ends with mask 5. An index of -1 means no elements remain.
      when (val index: Int = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> input = false
        0 -> {
          id = compositeDecoder.decodeStringElement(descriptor, 0)
          mask = mask or 1
        }
        1 -> {
          // If the type key repeats, it is read again with the earlier value passed in as the
          // previous value.
          type = compositeDecoder.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<*>, type) as Reviewer.Type?
          mask = mask or 2
        }
        2 -> {
          username = compositeDecoder.decodeStringElement(descriptor, 2)
          mask = mask or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return Reviewer(mask, id, type, username)
  }

  override fun serialize(encoder: Encoder, `value`: Reviewer) {
    val serialDesc: SerialDescriptor = ReviewerSerializer.descriptor
    val output: CompositeEncoder = encoder.beginStructure(serialDesc)
    val serializers: Array<Lazy<KSerializer<out Any?>>> = Reviewer.Companion.serializers
    output.encodeStringElement(serialDesc, 0, `value`.id)
    output.encodeSerializableElement(serialDesc, 1, serializers[1].value as KSerializer<Reviewer.Type>, `value`.type)
    output.encodeStringElement(serialDesc, 2, `value`.username)
    output.endStructure(serialDesc)
  }
}
