package unnamed

/**
 * The country-code picker's screen state: its load state (2 once the list has come back, empty or
 * not), the codes to list (null until then) and whether searching matches dialling codes.
 * CountryCodePickerViewModel builds it through ActionLambda2's code-list mapping (case 13).
 */
data class CountryCodeState(
    val loadState: Int,
    val countryCodes: List<CountryCodeItem>?,
    val searchByDialCode: Boolean,
)
