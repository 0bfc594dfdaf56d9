@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.internal.BooleanSerializer as BooleanValueSerializer
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element indices 0 to 6 must agree in four places: the descriptor's addField order,
 * childSerializers(), the deserialize branches and the serialize calls.
 */
object ExtraChargesSummarySerializer : GeneratedSerializer<ExtraChargesSummary> {

    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary",
        this,
        7,
    ).apply {
        // The order of these calls fixes each element's index, so reordering them moves the fields
        // relative to every index used below.
        addElement("items", false)
        addElement("totalPriceInTargetCurrency", false)
        addElement("totalPriceInProductCurrency", false)
        addElement("currencyExchangeRates", false)
        addElement("canComputeAllCharges", false)
        addElement("visible", false)
        addElement("inDestinationFeesText", false)
    }

    /**
     * Each array position must equal the element index. Positions 1, 2, 4 and 5 use fixed
     * serializers, and positions 0, 3 and 6 come from the class's lazy table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            ExtraChargesSummary.childSerializers
        return arrayOf(
            childSerializers[0].value,
            ExtraChargesPriceSerializer,
            ExtraChargesPriceSerializer,
            childSerializers[3].value,
            BooleanValueSerializer,
            BooleanValueSerializer,
            childSerializers[6].value,
        )
    }

    override fun deserialize(decoder: Decoder): ExtraChargesSummary {
        val descriptor: PluginGeneratedSerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            ExtraChargesSummary.childSerializers
        // An element that never arrives leaves its null or false start value. The constructor gets
        // seenMask0 so it can tell which elements were actually read.
        var items: List<*>? = null
        var totalPriceInTargetCurrency: ExtraChargesPrice? = null
        var totalPriceInProductCurrency: ExtraChargesPrice? = null
        var currencyExchangeRates: List<*>? = null
        var canComputeAllCharges = false
        var visible = false
        var inDestinationFeesText: List<*>? = null
        // Bit n is set once element n has been read.
        var seenMask0 = 0
        var decodeElementIndex = true
        while (decodeElementIndex) {
            // A result of -1 means no more elements. Any index other than 0 to 6 throws
            // UnknownFieldException.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decodeElementIndex = false
                }
                0 -> {
                    // The value read so far is passed back in, so a repeated element is decoded
                    // together with the earlier value.
                    items = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value,
                        items,
                    ) as List<*>?
                    seenMask0 = seenMask0 or 1
                }
                1 -> {
                    totalPriceInTargetCurrency = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        1,
                        ExtraChargesPriceSerializer,
                        totalPriceInTargetCurrency,
                    )
                    seenMask0 = seenMask0 or 2
                }
                2 -> {
                    totalPriceInProductCurrency = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        ExtraChargesPriceSerializer,
                        totalPriceInProductCurrency,
                    )
                    seenMask0 = seenMask0 or 4
                }
                3 -> {
                    currencyExchangeRates = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3].value,
                        currencyExchangeRates,
                    ) as List<*>?
                    seenMask0 = seenMask0 or 8
                }
                4 -> {
                    canComputeAllCharges = compositeDecoder.decodeBooleanElement(
                        descriptor,
                        4,
                    )
                    seenMask0 = seenMask0 or 16
                }
                5 -> {
                    visible = compositeDecoder.decodeBooleanElement(
                        descriptor,
                        5,
                    )
                    seenMask0 = seenMask0 or 32
                }
                6 -> {
                    inDestinationFeesText = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        6,
                        childSerializers[6].value,
                        inDestinationFeesText,
                    ) as List<*>?
                    seenMask0 = seenMask0 or 64
                }
                else -> {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The struct is closed before the object is built, so a decoder error at the end surfaces
        // before construction.
        compositeDecoder.endStructure(descriptor)
        // The mask is the OR of the bits of the elements read. Reading only items and visible
        // gives 1 or 32 = 33, and reading all seven gives 127.
        return ExtraChargesSummary(
            seenMask0,
            items,
            totalPriceInTargetCurrency,
            totalPriceInProductCurrency,
            currencyExchangeRates,
            canComputeAllCharges,
            visible,
            inDestinationFeesText,
        )
    }

    override fun serialize(encoder: Encoder, value: ExtraChargesSummary) {
        val descriptor: PluginGeneratedSerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            ExtraChargesSummary.childSerializers
        // Every element is written in index order, whatever its value, nulls included.
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            childSerializers[0].value as KSerializer<Any?>,
            value.items,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            1,
            ExtraChargesPriceSerializer,
            value.totalPriceInTargetCurrency,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            2,
            ExtraChargesPriceSerializer,
            value.totalPriceInProductCurrency,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            3,
            childSerializers[3].value as KSerializer<Any?>,
            value.currencyExchangeRates,
        )
        compositeEncoder.encodeBooleanElement(
            descriptor,
            4,
            value.canComputeAllCharges,
        )
        compositeEncoder.encodeBooleanElement(
            descriptor,
            5,
            value.visible,
        )
        compositeEncoder.encodeSerializableElement(
            descriptor,
            6,
            childSerializers[6].value as KSerializer<Any?>,
            value.inDestinationFeesText,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
