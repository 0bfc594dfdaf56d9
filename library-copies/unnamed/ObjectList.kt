// Library copy of androidx.collection.ObjectList; only the Compose animation frame-callback copy FrameTimeLambda.java names it (app code imports androidx.collection.ObjectList), out of the build: the build uses the library itself.
package unnamed

/**
 * List-like data structure that supports content equality for [equals], [toString], and [hashCode].
 */
abstract class ObjectList {
  /**
   * Only the first size slots count. equals, hashCode and toString ignore slots past size.
   */
  lateinit var elements: Array<Any?>
  var size: Int = 0

  fun first(): Any? {
    if (isEmpty()) ErrorHelpers.reportEmpty("ObjectList is empty.")
    return elements[0]
  }

  fun get(index: Int): Any? {
    // checkIndex always throws, so an out-of-range index never reaches the array.
    if (index < 0 || index >= size) checkIndex(index)
    return elements[index]
  }

  fun indexOf(element: Any?): Int {
    // Null is matched with ==, so equals is never called on a null element.
    if (element == null) {
      for (i in 0 until size) {
        if (elements[i] == null) return i
      }
    } else {
      for (i in 0 until size) {
        if (element == elements[i]) return i
      }
    }
    return -1
  }

  fun isEmpty(): Boolean = size == 0

  fun isNotEmpty(): Boolean = size != 0

  fun checkIndex(index: Int): Nothing =
    ErrorHelpers.reportIndexError("Index $index must be in 0..${size - 1}")

  final override fun equals(other: Any?): Boolean {
    // Any two ObjectList instances with the same size and elements are equal, whatever their
    // subclass.
    if (other !is ObjectList || other.size != size) return false
    for (i in 0 until size) {
      if (elements[i] != other.elements[i]) return false
    }
    return true
  }

  final override fun hashCode(): Int {
    var hashCode = 0
    for (i in 0 until size) {
      // Each hash is multiplied by 31 and summed, so order does not change the result: [a, b] and
      // [b, a] hash alike.
      hashCode += (elements[i]?.hashCode() ?: 0) * 31
    }
    return hashCode
  }

  final override fun toString(): String {
    val transform = ListElementLambda(this, 1)
    val builder = StringBuilder("[")
    for (i in 0 until size) {
      if (i != 0) builder.append(", ")
      builder.append(transform.invoke(elements[i]) as CharSequence)
    }
    builder.append("]")
    return builder.toString()
  }
}
