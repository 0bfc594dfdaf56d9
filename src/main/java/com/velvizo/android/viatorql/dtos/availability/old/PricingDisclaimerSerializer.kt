/*
 * Converts DetailedAvailabilityResponse.PricingDisclaimer to and from a structure with text at
 * index 0 and variantId at index 1. text goes through the nullable String serializer, so a missing
 * text is written as a null value, while variantId uses the plain string element calls.
 * childSerializers lists the same pair in index order, with the nullable wrapper on text.
 * deserialize takes the keys in any order, marks each one in a bit mask and passes the mask with
 * both values to the PricingDisclaimer constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PricingDisclaimerSerializer : GeneratedSerializer<DetailedAvailabilityResponse.PricingDisclaimer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.PricingDisclaimer",
        this,
        2
    ).apply {
        addElement("text", false)
        addElement("variantId", false)
    }

    override fun serialize(encoder: Encoder, value: DetailedAvailabilityResponse.PricingDisclaimer) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // text may be null, so it goes through the nullable encode call, which pairs with the
        // nullable decode call in deserialize.
        output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.text)
        output.encodeStringElement(descriptor, 1, value.variantId)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): DetailedAvailabilityResponse.PricingDisclaimer {
        var text: String? = null
        // variantId is non-null in the serialize path but is held as nullable here so an absent
        // key leaves it null, with its bit clear.
        var variantId: String? = null
        // Bit mask of the elements that were read
        var seen1: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        while (reading) {
            // Bit 1 is text and bit 2 is variantId, so an object with only variantId gives seen1 =
            // 2. The loop stops on -1, and any other index throws UnknownFieldException.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    text = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), text)
                    seen1 = seen1 or 1
                }
                1 -> {
                    variantId = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return DetailedAvailabilityResponse.PricingDisclaimer(seen1, text, variantId)
    }
}
