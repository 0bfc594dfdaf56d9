package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The phone number edit screen's arguments: dialling code, number and country code travel together. */
data class UpdatePhoneFragmentArgs(val diallingCode: String, val phoneNumber: String, val countryCode: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("diallingCode", diallingCode)
        putString("phoneNumber", phoneNumber)
        putString("countryCode", countryCode)
    }
}
