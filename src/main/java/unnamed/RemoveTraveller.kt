/*
 * Confirm-change action that removes a traveller, carrying the confirm-change data; equality, hash
 * and text all come from that data alone.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData

public class RemoveTraveller(
    public val data: MmbConfirmChangeData
) : ConfirmChangeAction() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveTraveller) return false

        if (data != other.data) return false

        return true
    }

    public override fun hashCode(): Int {
        return data.hashCode()
    }

    public override fun toString(): String {
        return "RemoveTraveller(data=$data)"
    }
}
