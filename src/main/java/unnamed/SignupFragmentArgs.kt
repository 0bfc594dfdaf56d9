/*
 * Carries the signup screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys email, passwordRequirements and deepLinkUri. A missing email
 * becomes an empty string, while an explicit null email throws. The two nullable values default to
 * null when their key is absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.login.domain.models.PasswordRequirements
import java.io.Serializable

public data class SignupFragmentArgs(
  public val email: String,
  public val passwordRequirements: PasswordRequirements?,
  public val deepLinkUri: String?
) : NavigationArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // If it implements neither, the key is not written at all.
    if (Parcelable::class.java.isAssignableFrom(PasswordRequirements::class.java)) {
      result.putParcelable("passwordRequirements", this.passwordRequirements as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PasswordRequirements::class.java)) {
      result.putSerializable("passwordRequirements", this.passwordRequirements as Serializable?)
    }
    result.putString("deepLinkUri", this.deepLinkUri)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignupFragmentArgs {
      val email: String
      if (MiscUtils5.bundleContainsKey(bundle, "bundle", SignupFragmentArgs::class.java, "email")) {
        email = bundle.getString("email") ?: throw
            IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        email = ""
      }

      val passwordRequirements: PasswordRequirements?
      if (bundle.containsKey("passwordRequirements")) {
        // Throws UnsupportedOperationException when the type is neither Parcelable nor
        // Serializable, but only when the key is present.
        if (!Parcelable::class.java.isAssignableFrom(PasswordRequirements::class.java) &&
             !Serializable::class.java.isAssignableFrom(PasswordRequirements::class.java)) {
          throw UnsupportedOperationException(PasswordRequirements::class.java.getName() +
                 " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Uses the untyped Bundle.get plus a cast, so a stored value of another type throws
        // ClassCastException.
        passwordRequirements = bundle.get("passwordRequirements") as PasswordRequirements?
      } else {
        passwordRequirements = null
      }

      val deepLinkUri: String?
      if (bundle.containsKey("deepLinkUri")) {
        deepLinkUri = bundle.getString("deepLinkUri")
      } else {
        deepLinkUri = null
      }

      return SignupFragmentArgs(email, passwordRequirements, deepLinkUri)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignupFragmentArgs {
      // Same rules as fromBundle: a missing email gives an empty string, a null one throws.
      val email: String = if (savedStateHandle.contains("email")) {
        savedStateHandle.get<String>("email") ?: throw
            IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      // Unlike fromBundle, no Parcelable or Serializable check is made here, and absent keys read
      // as null.
      val passwordRequirements: PasswordRequirements? = savedStateHandle["passwordRequirements"]
      val deepLinkUri: String? = savedStateHandle["deepLinkUri"]
      return SignupFragmentArgs(email, passwordRequirements, deepLinkUri)
    }
  }
}
