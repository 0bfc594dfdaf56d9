/*
 * Converts CreditAward.Source to and from kotlinx.serialization formats as a one-element structure
 * holding the string bookingId at index 0. Decoding reads element indices until the decoder
 * signals the end and sets bit 1 of a presence mask when bookingId is seen. It then hands that
 * mask and the possibly null value to the Source constructor, and encoding always writes
 * bookingId.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.credits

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

object CreditAwardSourceSerializer : GeneratedSerializer<CreditAward.Source> {
  override val descriptor: SerialDescriptor = run {
    val elementsCount = 1
    val pluginClassSerialName =
        "com.velvizo.android.viatorql.dtos.credits.CreditAward.Source"
    PluginGeneratedSerialDescriptor(pluginClassSerialName, this, elementsCount).apply {
      // Marked not optional, so the descriptor reports bookingId as required.
      addElement("bookingId", false)
    }
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): CreditAward.Source {
    var index: Int
    var fieldsPresenceMap: Int
    val serialDesc = descriptor
    val inputClassDiscriminator: CompositeDecoder
    inputClassDiscriminator = decoder.beginStructure(serialDesc)
    var bookingId: String? = null
    index = 0
    var shouldDecode = true
    while (shouldDecode) {
      val readFieldIdx = inputClassDiscriminator.decodeElementIndex(serialDesc)
      // -1 means the decoder has no more elements, and any index other than 0 is rejected with
      // UnknownFieldException.
      if (readFieldIdx != -1) {
        when (readFieldIdx) {
          0 -> {
            // When bookingId is absent the mask stays 0 and bookingId is passed on as null.
            index = index or(1)
            bookingId = inputClassDiscriminator.decodeStringElement(serialDesc, 0)
          }
          else -> throw UnknownFieldException(readFieldIdx)
        }
      } else {
        shouldDecode = false
      }
    }
    fieldsPresenceMap = index
    inputClassDiscriminator.endStructure(serialDesc)
    return CreditAward.Source(fieldsPresenceMap, bookingId)
  }

  override fun serialize(encoder: Encoder, obj: CreditAward.Source) {
    val output: CompositeEncoder
    val serialDesc = descriptor
    val outputClassDiscriminator: CompositeEncoder
    outputClassDiscriminator = encoder.beginStructure(serialDesc)
    // Uses the string encoding directly instead of a child serializer, matching
    // decodeStringElement on the read side.
    outputClassDiscriminator.encodeStringElement(serialDesc, 0, obj.bookingId)
    output = outputClassDiscriminator
    output.endStructure(serialDesc)
  }
}
