/*
 * Rebuilds a ReviewSummary.Breakdown by reading two ints and a double, the same order
 * Breakdown.writeToParcel writes count, rating and percentage.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary.Breakdown

public class BreakdownCreator : Parcelable.Creator<Breakdown> {
    public override final fun createFromParcel(parcel: Parcel): Breakdown = Breakdown(parcel.readInt(), parcel.readInt(), parcel.readDouble())

    public override final fun newArray(size: Int): Array<Breakdown?> = arrayOfNulls<Breakdown>(size)
}
