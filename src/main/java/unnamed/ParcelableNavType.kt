/*
 * Lets a navigation argument carry a nullable Parcelable or Serializable object of one class, kept
 * in a Bundle under the argument key; the class is checked once at construction, and two instances
 * are equal when they wrap the same class.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import java.io.Serializable

internal class ParcelableNavType<D : Any>(
  private val type: Class<D>
) : NavType<D?>(isNullableAllowed = true) {

  init {
    require(
      Parcelable::class.java.isAssignableFrom(type) ||
        Serializable::class.java.isAssignableFrom(type)
    ) {
      "$type does not implement Parcelable or Serializable."
    }
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun get(bundle: Bundle, key: String): D? = bundle.get(key) as? D

  override val name: String
    get() = type.name

  override fun parseValue(value: String): D? {
    // Always throws, so such an argument cannot take a default value written as text.
    throw UnsupportedOperationException("Parcelables don't support default values.")
  }

  override fun put(bundle: Bundle, key: String, value: D?) {
    // Throws ClassCastException for a non-null value of another class; null passes and is stored
    // as a null Parcelable.
    type.cast(value)
    when (value) {
      null, is Parcelable -> bundle.putParcelable(key, value as Parcelable?)
      is Serializable -> bundle.putSerializable(key, value)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null || javaClass != other.javaClass) {
      return false
    }

    other as ParcelableNavType<*>

    if (this.type != other.type) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    return this.type.hashCode()
  }
}
