/*
 * Implements MutableMap over a LinkedHashMap keyed by CaseInsensitiveString. Each incoming String
 * key is wrapped with CaseInsensitiveString or toCIS, so key matching follows that wrapper's
 * equality, and iteration keeps insertion order.
 */
package unnamed

import java.util.AbstractMap.SimpleEntry

public class CaseInsensitiveMap2 : MutableMap<String, Any> {

  private val delegate = LinkedHashMap<CaseInsensitiveString, Any>()

  override fun containsKey(key: String): Boolean {
    return delegate.containsKey(CaseInsensitiveString(key))
  }

  override fun containsValue(value: Any): Boolean {
    return delegate.containsValue(value)
  }

  override fun get(key: String): Any? {
    return delegate[key.toCIS()]
  }

  override fun isEmpty(): Boolean {
    return delegate.isEmpty()
  }

  override val size: Int
    get() = delegate.size

  /**
   * Builds a new view on each read around the delegate's live entry set: one lambda maps a stored
   * key to its content string, the other wraps a String key back.
   */
  override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
    get() = CaseInsensitiveMutableSet(
      delegate.entries,
      { SimpleEntry(it.key.content, it.value) },
      { SimpleEntry(it.key.toCIS(), it.value) }
    )

  override val keys: MutableSet<String>
    get() = CaseInsensitiveMutableSet(delegate.keys, { it.content }, { it.toCIS() })

  override val values: MutableCollection<Any>
    get() = delegate.values

  override fun hashCode(): Int {
    return delegate.hashCode()
  }

  override fun clear() {
    delegate.clear()
  }

  override fun put(key: String, value: Any): Any? {
    return delegate.put(key.toCIS(), value)
  }

  override fun putAll(from: Map<out String, Any>) {
    for (entry in from.entries) {
      put(entry.key, entry.value)
    }
  }

  override fun remove(key: String): Any? {
    return delegate.remove(key.toCIS())
  }

  /**
   * Only another CaseInsensitiveMap2 can be equal, so a plain Map holding the same pairs is not.
   */
  override fun equals(other: Any?): Boolean {
    return other is CaseInsensitiveMap2 && other.delegate == this.delegate
  }
}
