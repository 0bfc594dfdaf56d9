/*
 * Pairs an optional phone number and an optional whatsApp number, and compares, hashes and prints
 * by both.
 */
package unnamed

// The phone is the customer-support number that ContactsAdapter reads.
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber as PhoneNumber

class ContactInformation(
    val phone: PhoneNumber?,
    val whatsApp: WhatsAppNumber?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInformation) return false

        if (phone != other.phone) return false
        if (whatsApp != other.whatsApp) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0: with phone null and whatsApp hashing to 7, the result is 31 *
        // 0 + 7 = 7.
        var result = phone?.hashCode() ?: 0
        result = 31 * result + (whatsApp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactInformation(" +
            "phone=$phone, " +
            "whatsApp=$whatsApp" +
            ")"
    }
}
