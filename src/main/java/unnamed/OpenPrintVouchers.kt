/*
 * Navigation event carrying a voucher code; equality, hash and text form depend only on that code,
 * so events with equal codes compare equal.
 */
package unnamed

class OpenPrintVouchers(val voucherCode: String) : NavigationEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPrintVouchers) return false

        if (voucherCode != other.voucherCode) return false

        return true
    }

    override fun hashCode(): Int {
        return voucherCode.hashCode()
    }

    override fun toString(): String = "OpenPrintVouchers(voucherCode=$voucherCode)"
}
