package unnamed

import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import kotlinx.serialization.UnknownFieldException

object TravelPrefsQuestionnaireResponseSerializer : cw8<TravelPrefsQuestionnaireResponse> {
    override val descriptor: fhh = run {
        val generatedDescriptor =
            fhe("com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse", this, 2)
        // Both fields are declared non-optional, at indices 0 and 1.
        generatedDescriptor.j("questions", false)
        generatedDescriptor.j("questionnaireCompleted", false)
        generatedDescriptor
    }

    public override fun b(): Array<efa<*>> = arrayOf<efa<*>>(
        TravelPrefsQuestionnaireResponse.childSerializers[0].value as efa<*>, az2.a)

    /**
     * Reads fields in any order until the index is -1. Bit 0 of i marks questions as seen and bit
     * 1 marks questionnaireCompleted, and this mask is passed to the constructor. Any index other
     * than 0 or 1 throws UnknownFieldException.
     */
    public override fun deserialize(decoder: r16): TravelPrefsQuestionnaireResponse {
        val composite = decoder.c(this.descriptor)
        val childSerializers = TravelPrefsQuestionnaireResponse.childSerializers
        var obj: List<*>? = null
        var z: Boolean
        var flag = 1
        var i = 0
        var z2 = false
        while (flag != 0) {
            val index = composite.nextIndex(descriptor)
            if (index == -1) {
                z = false
                flag = 0
            } else {
                if (index == 0) {
                    z = z2
                    obj = composite.readElement(
                        descriptor, 0, childSerializers[0].value as efa<*>,
                        obj
                    ) as List<*>?
                    i = i or 1
                } else if (index == 1) {
                    z = composite.readBoolean(descriptor, 1)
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
        composite.finishReading(descriptor)
        return TravelPrefsQuestionnaireResponse(i, obj, z2)
    }

    public override fun serialize(encoder: ValueEncoder, value: TravelPrefsQuestionnaireResponse) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = TravelPrefsQuestionnaireResponse.childSerializers
        composite.writeMessage(descriptor, 0, childSerializers[0].value as efa<*>, value.questions)
        composite.writeBoolean(descriptor, 1, value.questionnaireCompleted)
        composite.finishMessage(descriptor)
    }
}
