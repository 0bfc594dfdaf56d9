/*
 * Stores taa values by key in insertion order; a returns the replaced value or null.
 */
package unnamed

import java.util.LinkedHashMap

class sba {
  val a: LinkedHashMap<String, taa> = LinkedHashMap()

  fun a(element: taa, key: String): taa? = a.put(key, element)
}
