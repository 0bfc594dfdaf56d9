/*
 * Supplier data in which only code and name are non-null. It implements FragmentKey.
 */
package unnamed

data class SupplierFragment(
  val business: Boolean?,
  val code: String,
  val contactAddress: ContactAddress?,
  val contactEmail: String?,
  val dsaApproved: Boolean?,
  val dsaLegalNotice: List<Any?>?,
  val name: String,
  val phoneNumber: PhoneNumber3?,
  val tradeRegistration: TradeRegistration2?
) : FragmentKey
