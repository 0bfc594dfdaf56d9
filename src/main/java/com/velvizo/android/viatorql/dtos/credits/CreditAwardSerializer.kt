/*
 * Converts CreditAward to and from kotlinx.serialization formats as a six-element structure:
 * amount, status, reissued, activeFrom, expiresAt and source, at indices 0 to 5. The descriptor
 * fixes those names and indices, and childSerializers lists one serializer per index. deserialize
 * and serialize must use the same index for each field. Decoding takes fields in whatever order
 * the format yields them and records each one seen as a bit in a mask, while encoding writes every
 * element in index order. The Status serializer is taken from slot 1 of
 * CreditAward.childSerializers in both directions, and source goes through
 * CreditAwardSourceSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.credits

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.UnknownFieldException
import unnamed.MoneySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object CreditAwardSerializer : GeneratedSerializer<CreditAward> {
  override val descriptor: SerialDescriptor = run {
    val elementsCount = 6
    val pluginClassSerialName =
        "com.velvizo.android.viatorql.dtos.credits.CreditAward"
    // Every element is registered as not optional, so the descriptor reports all six as required,
    // and the order of the addElement calls sets each name's index.
    PluginGeneratedSerialDescriptor(pluginClassSerialName, this, elementsCount).apply {
      addElement("amount", false)
      addElement("status", false)
      addElement("reissued", false)
      addElement("activeFrom", false)
      addElement("expiresAt", false)
      addElement("source", false)
    }
  }

  /**
   * Array positions line up with element indices, and the three trailing entries are wrapped in
   * nullable so a null timestamp or source can be carried.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(MoneySerializer, CreditAward.childSerializers.get(1).value,
          BooleanSerializer, OffsetDateTimeSerializer.nullable,
          OffsetDateTimeSerializer.nullable,
          CreditAwardSourceSerializer.nullable)

  override fun deserialize(decoder: Decoder): CreditAward {
    var index: Int
    var fieldsPresenceMap: Int
    val serialDesc = descriptor
    val inputClassDiscriminator: CompositeDecoder
    inputClassDiscriminator = decoder.beginStructure(serialDesc)
    val localSerializers = CreditAward.childSerializers
    var amount: Money? = null
    var status: CreditAward.Status? = null
    var reissued = false
    var activeFrom: OffsetDateTime? = null
    var expiresAt: OffsetDateTime? = null
    var source: CreditAward.Source? = null
    // Each decoded element sets its bit in the presence mask passed to the constructor
    index = 0
    var shouldDecode = true
    while (shouldDecode) {
      // Returns the next element index found in the input, or -1 once the structure is exhausted,
      // which ends the loop.
      val readFieldIdx = inputClassDiscriminator.decodeElementIndex(serialDesc)
      if (readFieldIdx != -1) {
        when (readFieldIdx) {
          0 -> {
            // Bit values follow the index: amount 1, status 2, reissued 4, activeFrom 8, expiresAt
            // 16, source 32, so input carrying only amount, status and reissued yields mask 7.
            index = index or(1)
            amount = inputClassDiscriminator.decodeSerializableElement(serialDesc,
                0, MoneySerializer, amount)
          }
          1 -> {
            index = index or(2)
            status =
                inputClassDiscriminator.decodeSerializableElement(serialDesc,
                    1, localSerializers.get(1).value as
                    KSerializer<CreditAward.Status>, status)
          }
          2 -> {
            index = index or(4)
            // If reissued is absent it keeps its default of false, and bit 4 stays clear.
            reissued = inputClassDiscriminator.decodeBooleanElement(serialDesc, 2)
          }
          3 -> {
            index = index or(8)
            activeFrom =
                inputClassDiscriminator.decodeNullableSerializableElement(serialDesc,
                    3, OffsetDateTimeSerializer, activeFrom)
          }
          4 -> {
            index = index or(16)
            expiresAt =
                inputClassDiscriminator.decodeNullableSerializableElement(serialDesc,
                    4, OffsetDateTimeSerializer, expiresAt)
          }
          5 -> {
            index = index or(32)
            source =
                inputClassDiscriminator.decodeNullableSerializableElement(serialDesc,
                    5, CreditAwardSourceSerializer, source)
          }
          else -> throw UnknownFieldException(readFieldIdx)
        }
      } else {
        shouldDecode = false
      }
    }
    fieldsPresenceMap = index
    inputClassDiscriminator.endStructure(serialDesc)
    return CreditAward(fieldsPresenceMap, amount, status, reissued, activeFrom, expiresAt,
        source)
  }

  override fun serialize(encoder: Encoder, obj: CreditAward) {
    val output: CompositeEncoder
    val serialDesc = descriptor
    val outputClassDiscriminator: CompositeEncoder
    outputClassDiscriminator = encoder.beginStructure(serialDesc)
    val localSerializers = CreditAward.childSerializers
    // Elements are written in index order 0 to 5 with none skipped here, so a null timestamp or
    // source is still handed to the encoder as a null value.
    outputClassDiscriminator.encodeSerializableElement(serialDesc, 0, MoneySerializer,
        obj.amount)
    outputClassDiscriminator.encodeSerializableElement(serialDesc, 1, localSerializers.get(1).value
        as KSerializer<CreditAward.Status>, obj.status)
    outputClassDiscriminator.encodeBooleanElement(serialDesc, 2, obj.reissued)
    outputClassDiscriminator.encodeNullableSerializableElement(serialDesc,
        3, OffsetDateTimeSerializer, obj.activeFrom)
    outputClassDiscriminator.encodeNullableSerializableElement(serialDesc,
        4, OffsetDateTimeSerializer, obj.expiresAt)
    outputClassDiscriminator.encodeNullableSerializableElement(serialDesc,
        5, CreditAwardSourceSerializer, obj.source)
    output = outputClassDiscriminator
    output.endStructure(serialDesc)
  }
}
