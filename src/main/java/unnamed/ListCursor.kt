/*
 * Walks a mutable list in both directions under one of two index rules chosen by mode. In mode 0,
 * index sits on the element before the cursor. Otherwise it sits on the element after it. Each
 * method edits the backing list directly and shifts index so that later calls keep the same rule.
 */
package unnamed

class ListCursor(
  initialIndex: Int,
  val mode: Int,
  val list: MutableList<Any?>,
) : MutableListIterator<Any?> {
  /**
   * For initialIndex 2, mode 0 stores 1 and mode 1 stores 2, so nextIndex() is 2 either way.
   */
  var index = if (mode == 1) initialIndex else initialIndex - 1

  /**
   * Inserts at the cursor and steps past the new element, so the following next() returns the
   * element that came after it.
   */
  override fun add(element: Any?) {
    when (mode) {
      0 -> {
        index++; list.add(index, element)
      }

      else -> {
        list.add(index, element); index++
      }
    }
  }

  override fun hasNext(): Boolean {
    return when (mode) {
      0 -> index < list.size - 1
      else -> index < list.size
    }
  }

  override fun hasPrevious(): Boolean {
    return when (mode) {
      0 -> index >= 0
      else -> index > 0
    }
  }

  override fun next(): Any? {
    when (mode) {
      0 -> {
        index++; return list[index]
      }
      else -> return list[index++]
    }
  }

  override fun nextIndex(): Int {
    return when (mode) {
      0 -> index + 1
      else -> index
    }
  }

  override fun previous(): Any? {
    when (mode) {
      0 -> return list[index--]
      else -> {
        index--; return list[index]
      }
    }
  }

  override fun previousIndex(): Int {
    return when (mode) {
      0 -> index
      else -> index - 1
    }
  }

  override fun remove() {
    when (mode) {
      0 -> {
        list.removeAt(index)
        index--
      }

      else -> {
        index--; list.removeAt(index)
      }
    }
  }

  override fun set(element: Any?) {
    when (mode) {
      0 -> {
        list[index] = element
      }

      else -> {
        // Mode 1's index is one past the element next() returned.
        index--
        list[index] = element
        index++
      }
    }
  }
}
