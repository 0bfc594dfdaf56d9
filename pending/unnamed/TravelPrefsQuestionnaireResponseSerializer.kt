@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object TravelPrefsQuestionnaireResponseSerializer : GeneratedSerializer<TravelPrefsQuestionnaireResponse> {
    override val descriptor: SerialDescriptor = run {
        val generatedDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse", this, 2)
        // Both fields are declared non-optional, at indices 0 and 1.
        generatedDescriptor.addElement("questions", false)
        generatedDescriptor.addElement("questionnaireCompleted", false)
        generatedDescriptor
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        TravelPrefsQuestionnaireResponse.childSerializers[0].value as KSerializer<*>, BooleanSerializer)

    /**
     * Reads fields in any order until the index is -1. Bit 0 of i marks questions as seen and bit
     * 1 marks questionnaireCompleted, and this mask is passed to the constructor. Any index other
     * than 0 or 1 throws UnknownFieldException.
     */
    public override fun deserialize(decoder: Decoder): TravelPrefsQuestionnaireResponse {
        val composite = decoder.beginStructure(this.descriptor)
        val childSerializers = TravelPrefsQuestionnaireResponse.childSerializers
        var obj: List<*>? = null
        var z: Boolean
        var flag = 1
        var i = 0
        var z2 = false
        while (flag != 0) {
            val index = composite.decodeElementIndex(descriptor)
            if (index == -1) {
                z = false
                flag = 0
            } else {
                if (index == 0) {
                    z = z2
                    obj = composite.decodeSerializableElement(
                        descriptor, 0, childSerializers[0].value as KSerializer<*>,
                        obj
                    ) as List<*>?
                    i = i or 1
                } else if (index == 1) {
                    z = composite.decodeBooleanElement(descriptor, 1)
                    i = i or 2
                } else {
                    throw UnknownFieldException(index)
                }
                flag = 1
                // z2 keeps the last questionnaireCompleted value read. Reading questions leaves it
                // unchanged.
                z2 = z
            }
        }
        composite.endStructure(descriptor)
        return TravelPrefsQuestionnaireResponse(i, obj, z2)
    }

    public override fun serialize(encoder: Encoder, value: TravelPrefsQuestionnaireResponse) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = TravelPrefsQuestionnaireResponse.childSerializers
        composite.encodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<Any?>, value.questions)
        composite.encodeBooleanElement(descriptor, 1, value.questionnaireCompleted)
        composite.endStructure(descriptor)
    }
}
