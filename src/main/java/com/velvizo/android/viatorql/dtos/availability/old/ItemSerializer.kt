/*
 * Reads and writes DetailedAvailabilityResponse.Item with kotlinx.serialization, one element at a
 * time, against a twelve-element descriptor whose indices 0 to 11 are hardcoded in
 * childSerializers, deserialize and serialize alike. Decoding stores each element in a local and
 * records in a bit mask which indices appeared. It then passes the mask with the values to Item's
 * mask-taking constructor, which decides what a missing element means. Encoding writes every
 * element in index order, nulls included. Element 4, the age item list, takes its serializer from
 * Item.childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.ExtraChargesSummarySerializer
import unnamed.MoneySerializer

object ItemSerializer : GeneratedSerializer<DetailedAvailabilityResponse.Item> {

    /**
     * The third argument, 12, is the element count, and each addElement call takes the next index.
     * This order therefore fixes the indices used below, so adding or moving an element means
     * changing the count, childSerializers, the decode branches and the writes together. Every
     * element is marked as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Item", this, 12).apply {
            addElement("time", false)
            addElement("totalPrice", false)
            addElement("tourCode", false)
            addElement("available", false)
            addElement("ageItems", false)
            addElement("cancellationPolicy", false)
            addElement("rnplPolicy", false)
            addElement("extraChargesSummary", false)
            addElement("capacity", false)
            addElement("bookingCutOff", false)
            addElement("hasSpecialOffer", false)
            addElement("comparisonPrice", false)
        }

    /**
     * Holds one serializer per element in descriptor order. Elements 5 to 9 and 11 are wrapped as
     * nullable, which matches the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, MoneySerializer, StringSerializer, BooleanSerializer,
            DetailedAvailabilityResponse.Item.childSerializers[4].value, CancellationPolicySerializer.nullable, StringSerializer.nullable, ExtraChargesSummarySerializer.nullable, IntSerializer.nullable, OffsetDateTimeSerializer.nullable, BooleanSerializer,
            MoneySerializer.nullable)
    }    
    
    override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.Item {
        val input = decoder.beginStructure(descriptor)
        var time: String? = null
        var totalPrice: Money? = null
        var tourCode: String? = null
        // The booleans start at false, so an absent available or hasSpecialOffer stays false here,
        // and only the mask shows that it was missing.
        var available = false
        var ageItems: List<DetailedAvailabilityResponse.AgeGroupItem>? = null
        var cancellationPolicy: DetailedAvailabilityResponse.CancellationPolicy? = null
        var rnplPolicy: String? = null
        var extraChargesSummary: ExtraChargesSummary? = null
        var capacity: Int? = null
        var bookingCutOff: OffsetDateTime? = null
        var hasSpecialOffer = false
        var comparisonPrice: Money? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var readMore = true
        // decodeElementIndex returns -1 when the structure is done, which ends the loop. Elements
        // may arrive in any order, and an index above 11 throws UnknownFieldException.
        while (readMore) {
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> readMore = false
                0 -> {
                    time = input.decodeStringElement(descriptor, 0)
                    // Each branch sets bit 1 shl index. For example, reading only time and
                    // tourCode leaves seen as 0x1 or 0x4 = 0x5.
                    seen = seen or 0x1
                }
                1 -> {
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded again with it and the result replaces the local.
                    totalPrice = input.decodeSerializableElement(descriptor, 1, MoneySerializer, totalPrice)
                    seen = seen or 0x2
                }
                2 -> {
                    tourCode = input.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    available = input.decodeBooleanElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // The cast is unchecked and holds only while Item.childSerializers[4]
                    // serializes this list type.
                    ageItems = input.decodeSerializableElement(descriptor, 4, DetailedAvailabilityResponse.Item.childSerializers[4].value as KSerializer<List<DetailedAvailabilityResponse.AgeGroupItem>>, ageItems)
                    seen = seen or 0x10
                }
                5 -> {
                    cancellationPolicy = input.decodeNullableSerializableElement(descriptor, 5, CancellationPolicySerializer, cancellationPolicy)
                    seen = seen or 0x20
                }
                6 -> {
                    rnplPolicy = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, rnplPolicy)
                    seen = seen or 0x40
                }
                7 -> {
                    extraChargesSummary = input.decodeNullableSerializableElement(descriptor, 7, ExtraChargesSummarySerializer, extraChargesSummary)
                    seen = seen or 0x80
                }
                8 -> {
                    capacity = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer, capacity)
                    seen = seen or 0x100
                }
                9 -> {
                    bookingCutOff = input.decodeNullableSerializableElement(descriptor, 9, OffsetDateTimeSerializer, bookingCutOff)
                    seen = seen or 0x200
                }
                10 -> {
                    hasSpecialOffer = input.decodeBooleanElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    comparisonPrice = input.decodeNullableSerializableElement(descriptor, 11, MoneySerializer, comparisonPrice)
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must follow the loop so that the decoder can finish the structure it began.
        input.endStructure(descriptor)
        // seen goes first so that Item's constructor can check which elements were read before it
        // uses the locals that may still be null.
        return DetailedAvailabilityResponse.Item(seen, time, totalPrice, tourCode, available, ageItems, cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff, hasSpecialOffer, comparisonPrice)
    }

    override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.Item) {
        val output = encoder.beginStructure(descriptor)
        // Elements are written in index order with no check for defaults, so all twelve are always
        // written, and the nullable calls encode a null value as null.
        output.encodeStringElement(descriptor, 0, value.time)
        output.encodeSerializableElement(descriptor, 1, MoneySerializer, value.totalPrice)
        output.encodeStringElement(descriptor, 2, value.tourCode)
        output.encodeBooleanElement(descriptor, 3, value.available)                     
        output.encodeSerializableElement(descriptor, 4, DetailedAvailabilityResponse.Item.childSerializers[4].value as KSerializer<List<DetailedAvailabilityResponse.AgeGroupItem>>, value.ageItems)
        output.encodeNullableSerializableElement(descriptor, 5, CancellationPolicySerializer, value.cancellationPolicy) 
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.rnplPolicy)                            
        output.encodeNullableSerializableElement(descriptor, 7, ExtraChargesSummarySerializer, value.extraChargesSummary)
        output.encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.capacity)         
        output.encodeNullableSerializableElement(descriptor, 9, OffsetDateTimeSerializer, value.bookingCutOff)                  
        output.encodeBooleanElement(descriptor, 10, value.hasSpecialOffer)
        output.encodeNullableSerializableElement(descriptor, 11, MoneySerializer, value.comparisonPrice)        
        output.endStructure(descriptor)
    }
}
