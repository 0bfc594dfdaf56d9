/*
 * Change event whose payload is a list of Currency2 values.
 */
package unnamed

data class CurrencyChanged(val parameters: List<Currency2>) : ChangeEvent()
