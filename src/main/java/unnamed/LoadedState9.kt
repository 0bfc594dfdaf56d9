/*
 * Loaded state that carries cancellation data. Equality and hash follow the data only, and
 * toString prints it as Loaded(data=...).
 */
package unnamed

import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData

class LoadedState9(val data: MmbCancellationData) : LoadState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState9) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Loaded(data=$data)"
    }
}
