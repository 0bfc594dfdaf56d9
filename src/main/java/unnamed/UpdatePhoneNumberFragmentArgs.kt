/*
 * Carries the phone editor's code and number as navigation arguments. fromBundle reads them back
 * from a Bundle, and instances are compared, hashed and printed by those two strings.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

public class OldUpdatePhoneNumberFragmentArgs(
    public val code: String,
    public val number: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OldUpdatePhoneNumberFragmentArgs {
            var code: String
            // The code key is checked through MiscUtils5.bundleContainsKey and the number key
            // through Bundle.containsKey. For each key, an absent key yields "", while a key
            // present with a null value throws IllegalArgumentException.
            if (MiscUtils5.bundleContainsKey(bundle,
                    "bundle", OldUpdatePhoneNumberFragmentArgs::class.java, "code")) {
                code = bundle.getString("code")
                    ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            } else {
                code = ""
            }
            var number: String
            if (bundle.containsKey("number")) {
                number = bundle.getString("number")
                    ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                number = ""
            }
            return OldUpdatePhoneNumberFragmentArgs(code, number)
        }
    }

    /**
     * Prints both fields; for example, code "1" and number "2" give
     * OldUpdatePhoneNumberFragmentArgs(code=1, number=2).
     */
    override fun toString(): String {
        val sb = StringBuilder("OldUpdatePhoneNumberFragmentArgs")
        sb.append("(")
        sb.append("code=")
        sb.append(this.code)
        sb.append(",")
        sb.append(" ")
        sb.append("number=")
        sb.append(this.number)
        sb.append(")")
        return sb.toString()
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * code + number. For example, "1" and "2" hash to 49 and
        // 50, giving 31 * 49 + 50 = 1569, so args that are equal hash alike.
        var result = this.code.hashCode()
        result = 31 * result + this.number.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OldUpdatePhoneNumberFragmentArgs) return false
        if (this.code != other.code) return false
        if (this.number != other.number) return false
        return true
    }
}

/** The phone editor's arguments (code, number) under the name PersonalInfoUpdateLambda and OldUpdatePhoneNumberFragment use. */
typealias UpdatePhoneNumberFragmentArgs = OldUpdatePhoneNumberFragmentArgs
