package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Iterates either a copy-on-write list or an [IterableSource], depending on the constructor used.
 */
class SwitchableIterable : Iterable<Any?> {
  /**
   * Mode 0 iterates a CopyOnWriteArrayList, whose iterator is a snapshot unaffected by later
   * changes. Mode 1 iterates the source.
   */
  private val mode: Int
  private val items: Any

  constructor(source: IterableSource) {
    mode = 1
    items = source
  }

  constructor() {
    mode = 0
    items = CopyOnWriteArrayList<Any?>()
  }

  override fun iterator(): Iterator<Any?> {
    return when (mode) {
      0 -> (items as CopyOnWriteArrayList<*>).iterator()
      else -> SourceIterator(items as IterableSource)
    }
  }
}
