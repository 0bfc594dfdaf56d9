package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.ttd.domain.model.TtdAttractionData

/**
 * Reads what TtdAttractionData.writeToParcel writes: six strings, the hero photo through
 * writeParcelable, then the trending position as a 0/1 flag followed by the value when present.
 */
class TtdAttractionDataCreator : Parcelable.Creator<TtdAttractionData> {
    override fun createFromParcel(parcel: Parcel): TtdAttractionData =
        TtdAttractionData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Media.Photo>(TtdAttractionData::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

    override fun newArray(size: Int): Array<TtdAttractionData?> = arrayOfNulls(size)
}
