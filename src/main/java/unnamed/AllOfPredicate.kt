/*
 * Accepts a value only if each listed predicate does, stopping at the first rejection; an empty
 * list accepts everything.
 */
package unnamed

import androidx.core.util.Predicate

class AllOfPredicate(val predicates: ArrayList<Predicate<Any?>>) : Predicate<Any?> {
  override fun test(value: Any?): Boolean {
    if (predicates.isNotEmpty()) {
      predicates.forEach { predicate ->
        if (!predicate.test(value)) {
          return false
        }
      }
    }
    return true
  }
}
