package unnamed

/**
 * Serializes taa by its concrete subtype and reads it back through the decoder returned by p37.q.
 */
object JsonElementSerializer : efa<taa> {
    @JvmField
    val descriptor: hhh =
        bue.G("kotlinx.serialization.json.JsonElement", fie.f,
            emptyArray<fhh>(), SwitchedLambda2(24)
        )

    override fun getDescriptor(): fhh = descriptor

    override fun serialize(encoder: p07, value: taa) {
        p37.r(encoder)
        // Each subtype is written with its own serializer. Any other taa subtype throws
        // NoWhenBranchMatchedException.
        when (value) {
            is wba -> encoder.v(aca.a, value)
            is qba -> encoder.v(uba.a, value)
            is z9a -> encoder.v(daa.a, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun deserialize(decoder: r16): taa {
        val input = p37.q(decoder)
        return input.g()
    }
}
