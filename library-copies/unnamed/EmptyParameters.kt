package unnamed

// Library copy of Ktor http EmptyParameters, out of the build: the build uses the library itself.

object EmptyParameters : ConfigHolder {

    override val keys: Set<Nothing>
        get() = emptySet()

    override val isLoaded: Boolean
        get() = true

    /**
     * Equal to any ConfigHolder that reports itself empty, not just this object.
     */
    override fun equals(other: Any?): Boolean = other is ConfigHolder && other.isEmpty()

    override fun isEmpty(): Boolean = true

    override fun toString(): String = "Parameters ${emptySet<String>()}"
}
