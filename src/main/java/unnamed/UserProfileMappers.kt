package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber

// The profile query's fragments as the app's user DTOs (ResponseMapper5's mapProfile): each field to the field of
// the same name. CreditMoneyAttributes.toMoney is here too.

fun CreditMoneyAttributes.toMoney() = Money(
    this.amount,
    this.currency.currencyCode
)

fun toGeoLocation(location: GeoLocationSource): GeoLocation = GeoLocation(
    location.geoId,
    location.displayName,
    location.city,
    location.region,
    location.country,
    location.latitude,
    location.longitude,
)

fun toPhoneNumber(phone: PhoneNumberAttributes): PhoneNumber =
    PhoneNumber(phone.diallingCode, phone.phoneNumber, phone.isoCountryCode)
