package unnamed

class VelvizoAttractionId(val id: String) : Descriptors() {

    /**
     * Equal only to another VelvizoAttractionId with the same id; hashCode uses id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelvizoAttractionId) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "VelvizoAttraction(id=$id)"
}
