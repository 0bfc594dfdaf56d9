// Library copy of kotlinx.serialization's internal PrimitiveArrayDescriptor (serial name = element name + "Array"); only the FieldWriter copy names it, out of the build: the build uses the library itself.
package unnamed

class ArrayTypeName(primitive: TypeDescriptor) : PrimitiveTypeName(primitive) {
    /**
     * Appends "Array" to the element name, so a name of Int gives IntArray.
     */
    val arrayName: String = "${primitive.name()}Array"
    override fun name(): String = arrayName
}
