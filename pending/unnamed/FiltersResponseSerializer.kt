package unnamed

import kotlinx.serialization.UnknownFieldException

object FiltersResponseSerializer : cw8<FiltersResponse> {

    /**
     * Three fields in index order; the indexes used in deserialize and serialize must match this
     * order.
     */
    override val descriptor : fhh =
        fhe("com.velvizo.android.explore.domain.model.FiltersResponse", this, 3).apply {
            j("totalCount", false)
            j("roundedCount", false)
            j("filters", false)
        }
    override fun b(): Array<efa<*>> {
        // Only entry 2 comes from the shared childSerializers list; entries 0 and 1 are fixed
        // serializers.
        val result = FiltersResponse.childSerializers
        return arrayOf(
            vy9.a,
            jai.a,
            result[2].value,
        )
    }
    override fun deserialize(decoder: r16): FiltersResponse {
        val descriptor = this.descriptor
        // Each field read sets its bit (1, 2, 4), e.g. 5 means totalCount and filters were read
        // but roundedCount was not.
        var bitMask0 = 0
        var totalCount: Int = 0
        var roundedCount: String? = null
        var filters: List<*>? = null

        val compositeDecoder = decoder.c(descriptor)
        val childSerializers = FiltersResponse.childSerializers
        var decodeDone: Boolean = true

        while (decodeDone) {
            // -1 ends the loop; any index outside 0..2 throws UnknownFieldException.
            val index = compositeDecoder.w(descriptor)
            when(index){
                -1->{
                    decodeDone = false
                }
                0->{
                    totalCount = compositeDecoder.l(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1->{
                    roundedCount = compositeDecoder.i(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2->{
                    filters = compositeDecoder.y(descriptor, 2, childSerializers.get(2).value, filters)
                    bitMask0 = bitMask0 or 4
                }
                else->throw UnknownFieldException(index)
            }
        }
        // Ends the structure only after the loop has consumed every field.
        compositeDecoder.b(descriptor)
        return FiltersResponse(bitMask0, totalCount, roundedCount, filters)
    }

    override fun serialize(encoder: p07, value: FiltersResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.c(descriptor)
        val childSerializers = FiltersResponse.childSerializers
        compositeEncoder.B(0, value.totalCount, descriptor)
        compositeEncoder.p(descriptor, 1, value.roundedCount)
        compositeEncoder.k(descriptor, 2, childSerializers[2].value, value.filters)
        compositeEncoder.b(descriptor)
    }
}
