/*
 * Pairs a form input value with its list of chosen options.
 */
package unnamed

class OptionSelection(
    val base: FormInputValue,
    val selectedOptions: List<*>,
)
