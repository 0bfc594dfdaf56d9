/*
 * Holds a supplier's business and contact details. Code and name are required, dsaLegalNotice is
 * an untyped list, and the rest may be null.
 */
package unnamed

data class SupplierDto(
    val business: Boolean?,
    val code: String,
    val contactAddress: String?,
    val contactEmail: String?,
    val dsaLegalNotice: List<Any>,
    val dsaApproved: Boolean?,
    val name: String,
    val phoneNumber: String?,
    val tradeRegistrationName: String?,
    val tradeRegistrationNumber: String?
)
