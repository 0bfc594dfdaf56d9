/*
 * Converts AppConfigResponse.PointOfSale to and from any kotlinx.serialization format, in the
 * shape the serialization plugin generates. The descriptor declares four required elements, and
 * childSerializers, deserialize and serialize all refer to them by the same indices 0 to 3. The
 * two list elements use the serializers found at indices 2 and 3 of PointOfSale.childSerializers.
 * Decoding accepts elements in whatever order the format yields them and records each one in a bit
 * mask. It then hands the mask and the values to a PointOfSale constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.config.data.dtos

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PointOfSaleSerializer : GeneratedSerializer<AppConfigResponse.PointOfSale> {
    /**
     * The order of the addElement calls fixes the indices used below, so reordering them without
     * changing deserialize and serialize would mismatch fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.config.data.dtos.AppConfigResponse.PointOfSale",
            this as GeneratedSerializer<*>,
            4,
        ).apply {
            // Passing false marks each element as not optional, so none has a default.
            addElement("baseUrl", false)
            addElement("currency", false)
            addElement("availableCurrencies", false)
            addElement("allowedWebViews", false)
        }

    /**
     * Index order here must match the descriptor: two plain strings, then the two list serializers
     * taken from PointOfSale.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            AppConfigResponse.PointOfSale.childSerializers[2].value,
            AppConfigResponse.PointOfSale.childSerializers[3].value,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AppConfigResponse.PointOfSale {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements read; the PointOfSale constructor checks that all are present
        var seen = 0
        var baseUrl: String? = null
        var currency: String? = null
        var availableCurrencies: List<String>? = null
        var allowedWebViews: List<String>? = null

        // The loop ends at DECODE_DONE, and any index outside 0..3 throws UnknownFieldException.
        loop@ while (true) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    baseUrl = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    currency = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current value is passed as the previous value, so a repeated key is
                    // handled however the format merges or replaces it.
                    availableCurrencies = dec.decodeSerializableElement(descriptor, 2, AppConfigResponse.PointOfSale.childSerializers[2].value as KSerializer<List<String>>, availableCurrencies)
                    seen = seen or 4
                }
                3 -> {
                    allowedWebViews = dec.decodeSerializableElement(descriptor, 3, AppConfigResponse.PointOfSale.childSerializers[3].value as KSerializer<List<String>>, allowedWebViews)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }

        dec.endStructure(descriptor)

        // If all four elements are read, seen is 1+2+4+8 = 15; if only the two strings arrive, it
        // is 3.
        return AppConfigResponse.PointOfSale(seen, baseUrl, currency, availableCurrencies, allowedWebViews)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AppConfigResponse.PointOfSale) {
        val structure = encoder.beginStructure(descriptor)
        structure.apply {
            // Every element is written unconditionally, in index order.
            encodeStringElement(descriptor, 0, value.baseUrl)
            encodeStringElement(descriptor, 1, value.currency)
            encodeSerializableElement(descriptor, 2, AppConfigResponse.PointOfSale.childSerializers[2].value as KSerializer<List<String>>, value.availableCurrencies)
            encodeSerializableElement(descriptor, 3, AppConfigResponse.PointOfSale.childSerializers[3].value as KSerializer<List<String>>, value.allowedWebViews)
        }
        structure.endStructure(descriptor)
    }
}
