package unnamed

import com.velvizo.android.viatorql.dtos.shared.PhoneNumber

/** Maps the PhoneNumberAttributes fragment to the app's PhoneNumber. */
object PhoneNumberMapper {
    fun map(phone: PhoneNumberAttributes): PhoneNumber = PhoneNumber(phone.diallingCode, phone.phoneNumber, phone.isoCountryCode)
}
