/*
 * Pairs an EditBookingCta with the no-argument action to run for it.
 */
package unnamed

data class EditBookingDataItem(val cta: EditBookingCta, val onClick: () -> Unit)
