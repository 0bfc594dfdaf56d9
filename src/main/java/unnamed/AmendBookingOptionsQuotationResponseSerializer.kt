/*
 * Converts AmendBookingOptionsQuotationResponse to and from a structure of three indexed elements:
 * a nullable quotation under "data", a string tourGradeCode and an optional nullable errorType.
 * deserialize takes elements in the order the decoder reports them, marks each seen index in a bit
 * mask and passes the mask and values to the response's mask-taking constructor. serialize writes
 * them by the same indices.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotationSerializer
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object AmendBookingOptionsQuotationResponseSerializer : GeneratedSerializer<AmendBookingOptionsQuotationResponse> {
    /**
     * Element order here fixes the indices 0, 1 and 2 that childSerializers, deserialize and
     * serialize all use; moving an addElement call would misalign them.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse",
        this,
        3,
    ).apply {
        addElement("data", isOptional = false)
        addElement("tourGradeCode", isOptional = false)
        // Only errorType is marked optional; data is marked required even though its serializer
        // accepts null.
        addElement("errorType", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val serialClassDescs = AmendBookingOptionsQuotationResponse.childSerializers
        return arrayOf(
            AmendBookingQuotationSerializer.nullable,
            String.serializer(),
            (serialClassDescs[2].value as KSerializer<AmendBookingTravellersErrorType>).nullable,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AmendBookingOptionsQuotationResponse {
        val composite = decoder.beginStructure(descriptor)
        val serialClassDescs = AmendBookingOptionsQuotationResponse.childSerializers
        var isDone = false
        var flag = 0
        // Fields absent from the input keep these nulls and leave their bit in flag clear.
        var quotation: AmendBookingQuotation? = null
        var tourGradeCode: String? = null
        var errorType: AmendBookingTravellersErrorType? = null

        while (!isDone) {
            // -1 means no elements remain; any index outside 0 to 2 raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> isDone = true
                0 -> {
                    // The earlier value is passed in, so a repeated key is decoded with the
                    // previous quotation available to its serializer.
                    quotation = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        AmendBookingQuotationSerializer,
                        quotation,
                    )
                    // Example: input with only data and tourGradeCode leaves flag at 1 or 2 = 3,
                    // with bit 2 for errorType clear.
                    flag = flag or (1 shl 0)
                }
                1 -> {
                    tourGradeCode = composite.decodeStringElement(descriptor, 1)
                    flag = flag or (1 shl 1)
                }
                2 -> {
                    errorType = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        serialClassDescs[2].value as KSerializer<AmendBookingTravellersErrorType>,
                        errorType,
                    )
                    flag = flag or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure and must run before the object is
        // returned.
        composite.endStructure(descriptor)

        // The seen-fields mask lets the constructor check required fields and apply defaults.
        return AmendBookingOptionsQuotationResponse(flag, quotation, tourGradeCode, errorType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AmendBookingOptionsQuotationResponse) {
        val composite = encoder.beginStructure(descriptor)
        val serialClassDescs = AmendBookingOptionsQuotationResponse.childSerializers

        // data is always written, also when it is null.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            AmendBookingQuotationSerializer,
            value.data,
        )

        composite.encodeStringElement(descriptor, 1, value.tourGradeCode)

        // A null errorType is written only if the format asks for default values; otherwise index
        // 2 is left out and the output holds just data and tourGradeCode.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.errorType != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                serialClassDescs[2].value as KSerializer<AmendBookingTravellersErrorType>,
                value.errorType,
            )
        }
        composite.endStructure(descriptor)
    }
}
