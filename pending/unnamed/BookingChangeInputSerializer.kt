@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import kotlinx.serialization.internal.StringSerializer as TextSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object BookingChangeInputSerializer : GeneratedSerializer<BookingChangeInput> {
    /**
     * Element indices 0 to 3 follow this order. The decode branches and childSerializers must use
     * the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingChangeInput", BookingChangeInputSerializer, 4).apply {
        addElement("travelDate", false)
        addElement("tourGradeCode", false)
        addElement("startTime", false)
        addElement("travelDateToDisplay", false)
    }
    
    override fun serialize(encoder: Encoder, value: BookingChangeInput) {
        encoder.beginStructure(descriptor).also {
            BookingChangeInput.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only startTime may be null. The other three elements are required in this serializer.
        return arrayOf(LocalDateSerializer, TextSerializer, LocalTimeSerializer.nullable, TextSerializer)
    }
    
    override fun deserialize(decoder: Decoder): BookingChangeInput {
        var localDate: LocalDate? = null
        var string: String? = null
        var localTime: LocalTime? = null
        var string2: String? = null
        var z = true
        val beginStructure = decoder.beginStructure(descriptor)
        // Bitmask of the elements seen: 1 is travelDate, 2 is tourGradeCode, 4 is startTime and 8
        // is travelDateToDisplay. All four present gives 15.
        var i2 = 0
        while (z) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // -1 marks the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        string = beginStructure.decodeStringElement(descriptor, 1)
                        i2 = i2 or 2
                    } else if (decodeElementIndex == 2) {
                        // The earlier value is passed in, so a repeated key replaces it.
                        localTime = beginStructure.decodeNullableSerializableElement(descriptor,2,LocalTimeSerializer,localTime as LocalTime?) as LocalTime?
                        i2 = i2 or 4
                    } else if (decodeElementIndex != 3) {
                        // Any index outside 0 to 3 is rejected rather than skipped.
                        throw UnknownFieldException(decodeElementIndex)
                    } else {
                        string2 = beginStructure.decodeStringElement(descriptor, 3)
                        i2 = i2 or 8
                    }
                } else {
                    localDate = beginStructure.decodeSerializableElement(descriptor,0,LocalDateSerializer,localDate) as LocalDate?
                    i2 = i2 or 1
                }
            } else {
                z = false
            }
        }
        beginStructure.endStructure(descriptor)
        // The bitmask tells the constructor which fields were actually decoded. The trailing null
        // is the constructor's extra marker argument.
        return (BookingChangeInput(i2, localDate, string, localTime, string2, null) as BookingChangeInput)
    }
}
