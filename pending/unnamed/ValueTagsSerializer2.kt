package unnamed

import com.velvizo.android.viatorql.dtos.filter.ValueTag
import com.velvizo.android.viatorql.dtos.filter.ValueTags
import kotlinx.serialization.UnknownFieldException

class ValueTagsSerializer2(val tagSerializer: efa<*>) :
    cw8<ValueTags<*>> {
    /**
     * Element indexes 0 (header) and 1 (tags) must match the indexes used in deserialize and
     * serialize.
     */
    private val descriptor: fhh =
        fhe("com.velvizo.android.viatorql.dtos.filter.ValueTags", this, 2).apply {
            j("header", false)
            j("tags", false)
        }

    override fun getDescriptor(): fhh = descriptor

    override fun a(): Array<efa<*>> {
        return arrayOf(tagSerializer)
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(jai.a, tn0(ValueTag.serializer(tagSerializer), 0))
    }

    override fun deserialize(decoder: r16): ValueTags<*> {
        val descriptor: fhh = this.descriptor
        val composite = decoder.c(descriptor)
        // Bit 0x1 marks header as read and 0x2 marks tags. The mask goes to the ValueTags
        // constructor along with the values.
        var readFields = 0
        var header: String? = null
        var tags: List<*>? = null
        // w returns -1 when no elements remain. Any index other than 0, 1 or -1 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index =
                composite.w(descriptor)) {
                0 -> {
                    header = composite.i(descriptor, 0)
                    readFields = readFields or 0x1
                }

                1 -> {
                    // The current tags value is passed in as the prior value for this element.
                    tags = composite.y(
                        descriptor,
                        1,
                        tn0(ValueTag.serializer(tagSerializer), 0),
                        tags
                    ) as List<*>
                    readFields = readFields or 0x2
                }

                -1 -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure opened by decoder.c. It must run before the result is built.
        composite.b(descriptor)
        return ValueTags(header, readFields, tags)
    }

    override fun serialize(encoder: p07, value: ValueTags<*>) {
        val descriptor: fhh = this.descriptor
        val composite = encoder.c(descriptor)
        composite.p(descriptor, 0, value.header)
        composite.k(
            descriptor,
            1,
            tn0(ValueTag.serializer(tagSerializer), 0),
            value.tags
        )
        composite.b(descriptor)
    }
}
