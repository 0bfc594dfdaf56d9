/*
 * Rebuilds a Destination from a Parcel for Android's Parcelable machinery.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.Destination

public class DestinationCreator : Parcelable.Creator<Destination> {
    /**
     * Reads fields in written order: four strings, a PhotoSize, an optional Int stored as a 0
     * marker or a nonzero marker plus the value, then a string.
     */
    override fun createFromParcel(parcel: Parcel): Destination = Destination(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Media.PhotoSize>(Destination::class.java.classLoader),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<Destination?> = arrayOfNulls(size)
}
