package parcel

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.booking.ui.departure.data.PointDirections
import com.velvizo.android.common.maps.LatLng

/**
 * The departure screen's creator, as PointDirections' CREATOR names it (kind 12): the address,
 * then the position through writeParcelable, as PointDirections.writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T =
        PointDirections(
            parcel.readString()!!,
            parcel.readParcelable<LatLng>(PointDirections::class.java.classLoader)!!,
        ) as T

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<PointDirections>(size) as Array<T?>
}
