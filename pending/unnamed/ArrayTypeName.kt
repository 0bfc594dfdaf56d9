package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
class ArrayTypeName(primitive: SerialDescriptor) : PrimitiveTypeName(primitive) {
    /**
     * Appends "Array" to the element name, so a name of Int gives IntArray.
     */
    val arrayName: String = "${primitive.name()}Array"
    override fun name(): String = arrayName
}
