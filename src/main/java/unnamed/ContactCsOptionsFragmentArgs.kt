/*
 * Navigation arguments for a fragment carrying one required ContactCsOptionsData value: toBundle
 * stores it under the key "data", and fromBundle reads it back through toNavigationArgs with the
 * same Parcelable-or-Serializable checks. Equality, hashing and toString all depend only on data.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import java.io.Serializable

class ContactCsOptionsFragmentArgs(
    val data: ContactCsOptionsData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactCsOptionsData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactCsOptionsData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            // Reached only when ContactCsOptionsData implements neither interface.
            throw UnsupportedOperationException(ContactCsOptionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactCsOptionsFragmentArgs) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ContactCsOptionsFragmentArgs(data=$data)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactCsOptionsFragmentArgs = bundle.toNavigationArgs()
    }
}

/** Reads the required "data" argument the way toBundle writes it. */
private fun Bundle.toNavigationArgs(): ContactCsOptionsFragmentArgs {
    // Sets the class loader so app classes stored in the bundle can be unparcelled.
    classLoader = ContactCsOptionsFragmentArgs::class.java.classLoader
    // A missing key is an error because the argument has no default value.
    if (!containsKey("data")) {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
    }
    if (!Parcelable::class.java.isAssignableFrom(ContactCsOptionsData::class.java) &&
        !Serializable::class.java.isAssignableFrom(ContactCsOptionsData::class.java)) {
        throw UnsupportedOperationException(ContactCsOptionsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // get returns whatever was stored under "data"; a stored null throws, and a value of another
    // type fails the cast with ClassCastException.
    @Suppress("DEPRECATION")
    val data = get("data") as ContactCsOptionsData?
        ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
    return ContactCsOptionsFragmentArgs(data)
}
