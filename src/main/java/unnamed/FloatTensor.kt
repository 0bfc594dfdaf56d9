/*
 * A float tensor whose flat data buffer holds one element per cell of its shape, so its size is
 * the product of the dimensions; an empty shape throws.
 */
package unnamed

class FloatTensor(var shape: IntArray) {
    var size: Int = shape.reduce(Int::times)
    var data: FloatArray = FloatArray(size)
}
