package unnamed

class ArrayTypeName(primitive: TypeDescriptor) : PrimitiveTypeName(primitive) {
    /**
     * Appends "Array" to the element name, so a name of Int gives IntArray.
     */
    val arrayName: String = "${primitive.name()}Array"
    override fun name(): String = arrayName
}
