/*
 * Writes the sign-up arguments to a Bundle, flattens the bundle through a Parcel, and reads the
 * arguments back with fromBundle, the same path the system takes when it recreates the process.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-up screen is opened with the email and the backend's password rules, and gets them back after the process is recreated. */
@RunWith(RobolectricTestRunner::class)
class SignupFragmentArgsTest {

    @Test
    fun theEmailAndEveryPasswordRuleComeBackFromAParcelInTheirOrder() {
        val requirements = PasswordRequirements(
            listOf(PasswordRuleset("At least 8 characters", ".{8,}", "MIN_LENGTH"), PasswordRuleset("One number", ".*\\d.*", "DIGIT")),
            listOf("password", "123456"),
            "Avoid common words",
        )
        // The third argument is null, so the restored args must keep that null for equals to hold.
        val args = SignupFragmentArgs("ann@example.com", requirements, null)

        val parcel = Parcel.obtain()
        args.toBundle().writeToParcel(parcel, 0)
        // Rewind so that Bundle.CREATOR reads from the start.
        parcel.setDataPosition(0)
        // The class loader is set so the bundle can find PasswordRequirements when fromBundle
        // reads the parcelable value.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = PasswordRequirements::class.java.classLoader }
        parcel.recycle()

        // Equality compares the ruleset list and the phrase list in order, so a reordered list
        // would fail.
        assertEquals(args, SignupFragmentArgs.fromBundle(restored))
    }
}
