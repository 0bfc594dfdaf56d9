/*
 * Converts StartTimeAmendment to and from a kotlinx.serialization structure of seven elements. The
 * descriptor fixes each element's name and index, childSerializers lists their serializers in that
 * same order, and deserialize and serialize address elements by those indexes, so all three must
 * change together. Decoding records which elements arrived in a bit mask that is passed to the
 * StartTimeAmendment constructor alongside the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import java.time.LocalTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StartTimeAmendmentSerializer : GeneratedSerializer<StartTimeAmendment> {
    /**
     * The second argument of addElement marks an element optional; here only isSelectedByUser
     * (index 4) is optional, and every other element is declared required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment", this, 7).apply {
            addElement("startTime", false)
            addElement("priceDifference", false)
            addElement("available", false)
            addElement("isSelectedByDefault", false)
            addElement("isSelectedByUser", true)
            addElement("rnplRequired", false)
            addElement("totalRnplPrice", false)
        }

    /**
     * Entries follow descriptor indexes 0..6; only priceDifference and totalRnplPrice are wrapped
     * as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LocalTimeSerializer,
            TourOptionPriceDifference.serializer().nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            MoneySerializer.nullable
        )

    override fun deserialize(decoder: Decoder): StartTimeAmendment {
        val composite = decoder.beginStructure(descriptor)
        var localTime: LocalTime? = null
        var priceDiff: TourOptionPriceDifference? = null
        var available = false
        var default = false
        var userSelected = false
        var rnpl = false
        var rnplPrice: Money? = null
        // Each decoded element sets bit 1 shl index, e.g. startTime sets 0x1 and totalRnplPrice
        // sets 0x40; if all seven arrive the mask is 0x7F.
        var bitMask0 = 0
        var done = false
        while (!done) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                -1 -> done = true
                0 -> {
                    // The previous value is passed in so a repeated key is decoded against what
                    // was already read.
                    localTime = composite.decodeSerializableElement(descriptor, i, LocalTimeSerializer, localTime)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    priceDiff = composite.decodeNullableSerializableElement(descriptor, i, TourOptionPriceDifference.serializer(), priceDiff)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> { available = composite.decodeBooleanElement(descriptor, i); bitMask0 = bitMask0 or 0x00000004 }
                3 -> { default = composite.decodeBooleanElement(descriptor, i); bitMask0 = bitMask0 or 0x00000008 }
                4 -> { userSelected = composite.decodeBooleanElement(descriptor, i); bitMask0 = bitMask0 or 0x00000010 }
                5 -> { rnpl = composite.decodeBooleanElement(descriptor, i); bitMask0 = bitMask0 or 0x00000020 }
                6 -> { rnplPrice = composite.decodeNullableSerializableElement(descriptor, i, MoneySerializer, rnplPrice); bitMask0 = bitMask0 or 0x00000040 }
                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure must come after every element is read, matching the beginStructure above.
        composite.endStructure(descriptor)
        return StartTimeAmendment(bitMask0, localTime, priceDiff, available, default, userSelected, rnpl, rnplPrice)
    }

    override fun serialize(encoder: Encoder, value: StartTimeAmendment) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, LocalTimeSerializer, value.startTime)
        composite.encodeNullableSerializableElement(descriptor, 1, TourOptionPriceDifference.serializer(), value.priceDifference)
        composite.encodeBooleanElement(descriptor, 2, value.available)
        composite.encodeBooleanElement(descriptor, 3, value.isSelectedByDefault)
        // A false isSelectedByUser is written only when the format asks for defaults; otherwise it
        // is left out, and decoding then keeps userSelected false with bit 0x10 unset.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.isSelectedByUser) {
            composite.encodeBooleanElement(descriptor, 4, value.isSelectedByUser)
        }
        composite.encodeBooleanElement(descriptor, 5, value.rnplRequired)
        composite.encodeNullableSerializableElement(descriptor, 6, MoneySerializer, value.totalRnplPrice)
        composite.endStructure(descriptor)
    }
}
