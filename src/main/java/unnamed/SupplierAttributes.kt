/*
 * Holds a supplier's identity, contact details and legal flags as one kind of amendment
 * attributes, where only code and name are required.
 */
package unnamed

data class SupplierAttributes(
    val code: String,
    val name: String,
    val contactAddress: FormattedValue?,
    val contactEmail: String?,
    val business: Boolean?,
    val dsaApproved: Boolean?,
    val tradeRegistration: TradeRegistration?,
    val dsaLegalNotice: List<String>?,
) : AmendmentAttributes {
    /**
     * Lists every field in declaration order, and absent values print as null.
     */
    override fun toString(): String =
        "SupplierAttributes(code=" +
            code +
            ", name=" +
            name +
            ", contactAddress=" +
            contactAddress +
            ", contactEmail=" +
            contactEmail +
            ", business=" +
            business +
            ", dsaApproved=" +
            dsaApproved +
            ", tradeRegistration=" +
            tradeRegistration +
            ", dsaLegalNotice=" +
            dsaLegalNotice +
            ')'
}
