/*
 * Forwards string puts, reads and removals unchanged to the wrapped EncryptedTravellerStore; it
 * keeps no state of its own.
 */
package unnamed

public class KeyValueStore2(
  private val storage: EncryptedTravellerStore,
) : KeyValueStore3() {
  public override fun putString(key: String, value: String) {
    storage.putString(key, value)
  }

  public override fun getString(key: String): String? = storage.getString(key)

  public fun remove(key: String) {
    storage.remove(key)
  }

  /**
   * A key counts as present only when its read returns non-null.
   */
  public fun contains(key: String): Boolean = storage.getString(key) != null
}
