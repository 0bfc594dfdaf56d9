/*
 * Description item that carries a confirmation number as plain text.
 */
package unnamed

data class ConfirmationNumber(val confirmationNumber: String) : DescriptionItem()
