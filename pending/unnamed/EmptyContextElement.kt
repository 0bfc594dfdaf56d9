/*
 * A singleton whose lookup returns null for every key it receives.
 */
package unnamed

object ff5 : hf5() {
  override fun <T> a(key: gf5<T>): T? {
    return null
  }
}
