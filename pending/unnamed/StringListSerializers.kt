package unnamed

class StringListSerializers {
    /**
     * Returns the existing tsl.a rather than building a serializer here.
     */
    fun serializer(): efa<*> {
        return tsl.a
    }
}
