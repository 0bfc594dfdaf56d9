/*
 * An action that carries booking data, with value semantics based only on mmbData: instances are
 * equal when their mmbData values are equal, and they share its hash code.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

public class OpenAllTravellersAction(
    public val mmbData: MmbData,
): ActionBase() {
    override fun equals(p: Any?): Boolean {
        if (this === p) return true
        if (p !is OpenAllTravellersAction) return false

        if (mmbData != p.mmbData) return false

        return true
    }

    override fun hashCode(): Int = mmbData.hashCode()

    override fun toString(): String = "OpenAllTravellers(mmbData=$mmbData)"
}
