// Library copy of the InMobile device-security SDK's plugin-generated serializer of the registration_response message; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.UnknownFieldException

public object RegistrationResponseSerializer : cw8<ebl> {
    override public val descriptor: fhh
    get() = _descriptor

    @JvmField
    val _descriptor: fhe

    override public fun a(): kotlin.Array<efa<*>> = emptyArray()
    override public fun deserialize(decoder: r16): ebl {
        val descriptor = descriptor
        var data: eml? = null
        // Bit 0 records whether "data" was read; the mask is handed to ebl together with the
        // value.
        var seenMask = 0
        var reading = ((1).toInt()).toInt()
        val composite = decoder.c(descriptor)
        while (reading != 0) {
            val index = composite.w(descriptor)
            // Index -1 ends the loop; any index other than 0 throws, since the descriptor declares
            // one element.
            when (index) {
                (-1).toInt() -> {
                    reading = (0).toInt()
                }
                (0).toInt() -> {
                    data = composite.y(descriptor, (0).toInt(), ns6.a, data)
                    seenMask = seenMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.b(descriptor)
        return ebl(seenMask, data)
    }

    override public fun serialize(encoder: p07, value: ebl) {
        val descriptor = descriptor
        val output = encoder.c(descriptor)
        output.k(RegistrationResponseSerializer.descriptor, (0).toInt(), ns6.a, value.a)
        output.b(descriptor)
    }

    override public fun b(): kotlin.Array<efa<*>> = arrayOf<efa<*>>(ns6.a)

    init {
        // The element count 1 must match the single index written in serialize.
        val serialDesc = fhe("registration_response", RegistrationResponseSerializer, 1)
        serialDesc
            .j("data", false)
        _descriptor = serialDesc
    }
}
