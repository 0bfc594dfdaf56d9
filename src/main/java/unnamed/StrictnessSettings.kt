/*
 * Holds flags and per-key allowed violations, copying the map into an insertion-ordered map while
 * storing its sets by reference. EMPTY is one shared empty instance.
 */
package unnamed

class StrictnessSettings(
  val flags: Set<*>,
  allowedViolations: Map<String, Set<*>>
) {
  val allowedViolations: LinkedHashMap<String, Set<*>>

  init {
    val map = LinkedHashMap<String, Set<*>>()
    for ((key, allowed) in allowedViolations) {
      map[key] = allowed
    }
    this.allowedViolations = map
  }

  companion object {
    @JvmField
    val EMPTY: StrictnessSettings = StrictnessSettings(emptySet<Any?>(), emptyMap())
  }
}
