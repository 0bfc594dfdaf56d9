/*
 * Supplies a fixed message text, built only when invoked.
 */
package unnamed

object SampleRejectedMessage : () -> String {

    override fun invoke(): String = "Server rejected session as not in sample. Clearing data block."
}
