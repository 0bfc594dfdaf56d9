package parcelers

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.pdp.ui.data.LogisticsMapData
import com.velvizo.android.pdp.ui.data.LogisticsMapItem

/**
 * The product page's logistics map creator, as its CREATOR fields name it: kind 13 reads a
 * LogisticsMapData, any other kind a LogisticsMapItem (14). Each reads what writeToParcel writes.
 */
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // Three lists, meeting, end and collection points, each a size and then its items inline.
        13 -> LogisticsMapData(readItems(parcel), readItems(parcel), readItems(parcel))
        else -> readItem(parcel)
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        13 -> arrayOfNulls<LogisticsMapData>(size)
        else -> arrayOfNulls<LogisticsMapItem>(size)
    } as Array<Any?>

    private fun readItems(parcel: Parcel): List<LogisticsMapItem> = List(parcel.readInt()) { readItem(parcel) }

    // Title, subtitle, the start/end flag as 1 or 0, then the position through writeParcelable.
    private fun readItem(parcel: Parcel): LogisticsMapItem =
        LogisticsMapItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readParcelable<LatLng>(LogisticsMapItem::class.java.classLoader)!!,
        )
}
