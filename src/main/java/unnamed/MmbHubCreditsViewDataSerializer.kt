/*
 * Turns MmbHubCreditsViewData into a structure of four optional elements and back, for
 * kotlinx.serialization. The descriptor fixes the element order isLoading, isError, data,
 * onViewCreditsClicked, and both deserialize and serialize address the elements by those indexes 0
 * to 3. Deserialize records which elements arrived in a bitmask and hands it to the class
 * constructor. Serialize leaves out an element that holds its usual value unless the format asks
 * for defaults. The last element's serializer comes from the class's own lazy childSerializers
 * array.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.credits.domain.models.BookedCreditInfoSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object MmbHubCreditsViewDataSerializer : GeneratedSerializer<MmbHubCreditsViewData> {
    /**
     * Four elements, all optional, so input may omit any of them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData", this, 4).apply {
        addElement("isLoading", isOptional = true)
        addElement("isError", isOptional = true)
        addElement("data", isOptional = true)
        addElement("onViewCreditsClicked", isOptional = true)
    }

    /**
     * The order here must match the descriptor indexes; data and the callback are wrapped in
     * nullable so that null values can be written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParametersSerializers = MmbHubCreditsViewData.childSerializers
        return arrayOf(
            BooleanSerializer,
            BooleanSerializer,
            BookedCreditInfoSerializer.nullable,
            (typeParametersSerializers[3].value as KSerializer<Function0<Unit>>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): MmbHubCreditsViewData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val typeParametersSerializers = MmbHubCreditsViewData.childSerializers
        var decoding = true
        var isLoading = false
        var isError = false
        // Bit n is set when element n is read: for input with only isError and data, seenElements
        // ends as 2 or 4 = 6.
        var seenElements = 0
        var data: BookedCreditInfo? = null
        var onViewCreditsClicked: Function0<Unit>? = null
        while (decoding) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop; an index past 3 raises UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    isLoading = composite.decodeBooleanElement(descriptor, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    isError = composite.decodeBooleanElement(descriptor, 1)
                    seenElements = seenElements or 2
                }
                2 -> {
                    data = composite.decodeNullableSerializableElement(descriptor, 2, BookedCreditInfoSerializer, data)
                    seenElements = seenElements or 4
                }
                3 -> {
                    onViewCreditsClicked = composite.decodeNullableSerializableElement(descriptor, 3, typeParametersSerializers[3].value as KSerializer<Function0<Unit>>, onViewCreditsClicked)
                    seenElements = seenElements or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The constructor takes seenElements so it can tell elements that arrived from those left
        // at their local starting value.
        return MmbHubCreditsViewData(seenElements, isLoading, isError, data, onViewCreditsClicked)
    }

    override fun serialize(encoder: Encoder, value: MmbHubCreditsViewData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        val typeParametersSerializers = MmbHubCreditsViewData.childSerializers
        // isLoading is written only when the format wants defaults or the value is false, so true
        // is left out of the output.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !value.isLoading) {
            composite.encodeBooleanElement(descriptor, 0, value.isLoading)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.isError) {
            composite.encodeBooleanElement(descriptor, 1, value.isError)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BookedCreditInfoSerializer, value.data)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.onViewCreditsClicked != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, typeParametersSerializers[3].value as KSerializer<Function0<Unit>>, value.onViewCreditsClicked)
        }
        composite.endStructure(descriptor)
    }
}
