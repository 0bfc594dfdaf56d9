/*
 * Moves the country-code picker's one required argument between a navigation Bundle and a typed
 * value. fromBundle checks the key and its value, throwing IllegalArgumentException when either is
 * missing. toBundle writes the same key back, so a round trip keeps the string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The country-code picker screen's argument: the code the phone number editor shows, under "selectedCountryCode". */
data class CountryCodePickerFragmentArgs(
    val selectedCountryCode: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CountryCodePickerFragmentArgs {
            bundle.setClassLoader(CountryCodePickerFragmentArgs::class.java.classLoader)
            // A key that is present but holds null passes this check and fails on the next read
            // instead.
            if (!bundle.containsKey("selectedCountryCode")) {
                throw IllegalArgumentException("Required argument \"selectedCountryCode\" is missing and does not have an android:defaultValue")
            }
            return CountryCodePickerFragmentArgs(
                selectedCountryCode = bundle.getString("selectedCountryCode")
                    ?: throw IllegalArgumentException("Argument \"selectedCountryCode\" is marked as non-null but was passed a null value."),
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedCountryCode", selectedCountryCode)
        return result
    }
}
