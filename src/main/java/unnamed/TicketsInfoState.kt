/*
 * Pairs BookingTicketsViewData with a wallet flag; getSnapshot returns the data alone, and
 * toString uses the label TicketsInfo.
 */
package unnamed

data class TicketsInfoState(val data: BookingTicketsViewData, val saveToWalletEnabled: Boolean) : SnapshotSource() {

    override fun getSnapshot(): BookingTicketsViewData {
        return this.data
    }

    override fun toString(): String {
        return "TicketsInfo(data=$data, saveToWalletEnabled=$saveToWalletEnabled)"
    }
}
