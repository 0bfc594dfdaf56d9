package unnamed

import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import kotlinx.serialization.UnknownFieldException

object RecogniseVisitorResponseSerializer : cw8<RecogniseVisitorResponse> {
    override val descriptor: fhh

    init {
        val serialDescriptor = fhe(
            "com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse",
            this, 1
        )
        // Single field at index 0.
        serialDescriptor.j("recogniseVisitor", false)
        descriptor = serialDescriptor
    }

    /**
     * One serializer, matching the single descriptor field.
     */
    override fun b(): Array<efa<*>> {
        return arrayOf<efa<*>>(jai.a)
    }

    override fun deserialize(decoder: r16): RecogniseVisitorResponse {
        val descriptor = RecogniseVisitorResponseSerializer.descriptor
        val composite: xk4 = decoder.c(descriptor)
        var recogniseVisitor: String? = null
        var decoding = true
        // Becomes 1 once recogniseVisitor is read and stays 0 if the field is absent; the
        // constructor receives it.
        var seen = 0
        while (decoding) {
            val index: Int = composite.w(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    recogniseVisitor = composite.i(descriptor, 0)
                    seen = 1
                }
                else -> {
                    // Any index other than 0 aborts decoding.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.b(descriptor)
        return RecogniseVisitorResponse(seen, recogniseVisitor)
    }

    override fun serialize(encoder: p07, value: RecogniseVisitorResponse) {
        val descriptor = RecogniseVisitorResponseSerializer.descriptor
        val composite: yk4 = encoder.c(descriptor)
        // Writes recogniseVisitor on every call, without checking it first.
        composite.p(descriptor, 0, value.recogniseVisitor)
        composite.b(descriptor)
    }
}
