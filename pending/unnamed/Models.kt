package unnamed

@mhh
data class Models(val models: List<Any?>) {

    // Used by the serializer; bit 0 of seen tells whether models was present
    constructor(seen: Int, models: List<Any?>?) : this(
        if (1 != (seen and 1)) {
            // A clear bit 0 means models was missing; it is reported through u37.L, and the throw
            // ensures construction never proceeds.
            u37.L(seen, 1, ModelsSerializer.getDescriptor())
            throw NullPointerException()
        } else {
            models as List<Any?>
        }
    )
}
