/*
 * A screen event that asks to open the country code picker with the current code.
 */
package unnamed

data class OpenCountryCodePicker(val curCountryCode: String) : ScreenEvent()
