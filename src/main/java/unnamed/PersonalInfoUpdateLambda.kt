/*
 * Opens one of five profile editors, chosen by index, from the personal-info fragment, passing
 * current profile values as Bundle strings. Each branch reads the fragment's profile, turns a
 * missing profile or field into an empty string and puts the values under the keys its destination
 * expects. It then navigates with the fragment's NavController through NavList2.navigateSafely.
 * Index 0 opens name, 1 email, 2 phone number, 3 date of birth, and any other value hometown.
 */
package unnamed

import android.os.Bundle
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import com.velvizo.mobile.android.R
import java.time.ZoneId

class PersonalInfoUpdateLambda(
    val fragment: OldPersonalInfoFragment,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Any index outside 0..3, negatives included, falls through to the hometown editor.
        when (index) {
            0 -> {
                val profile = fragment.getProfile()
                // A null profile or null field becomes an empty string, so each key is put with a
                // non-null value.
                val firstName = profile?.firstName?.toString() ?: ""
                val lastName = fragment.getProfile()?.lastName?.toString() ?: ""
                OldUpdateNameFragmentArgs(firstName, lastName)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // Keys are written by hand and must match the argument names the destination
                // reads.
                bundle.putString("firstName", firstName)
                bundle.putString("lastName", lastName)
                NavList2.navigateSafely(navController, R.id.to_update_name, bundle)
            }
            1 -> {
                val profile = fragment.getProfile()
                val email = profile?.email?.toString() ?: ""
                OldUpdateEmailFragmentArgs(email)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("email", email)
                NavList2.navigateSafely(navController, R.id.to_update_email, bundle)
            }
            2 -> {
                val profile = fragment.getProfile()
                val code = profile?.phoneCode?.toString() ?: ""
                val number = fragment.getProfile()?.phoneNumber?.toString() ?: ""
                UpdatePhoneNumberFragmentArgs(code, number)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                // The profile's phoneCode travels under the key diallingCode.
                bundle.putString("diallingCode", code)
                bundle.putString("phoneNumber", number)
                // The phone editor (ContactViewModel) reads the number's country too; it saves only with one.
                bundle.putString("countryCode", fragment.getProfile()?.phone?.isoCountryCode ?: "")
                NavList2.navigateSafely(navController, R.id.to_update_phone_number, bundle)
            }
            3 -> {
                val profile = fragment.getProfile()
                // A dob is formatted only when present, through DateFormatter with the pattern and
                // the device's default zone, so the text can vary with the device time zone. An
                // absent dob gives an empty string.
                val dob = profile?.dob?.let { date ->
                    DateFormatter.formatBestPatternInZone(
                        date,
                        "MMM d yyyy",
                        ZoneId.systemDefault()
                    )
                } ?: ""
                OldUpdateDobFragmentArgs(dob)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("dob", dob)
                NavList2.navigateSafely(navController, R.id.to_update_dob, bundle)
            }
            else -> {
                val profile = fragment.getProfile()
                val hometown = profile?.hometown?.toString() ?: ""
                OldUpdateHometownFragmentArgs(hometown)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                val bundle = Bundle()
                bundle.putString("hometown", hometown)
                NavList2.navigateSafely(navController, R.id.to_update_hometown, bundle)
            }
        }
    }
}
