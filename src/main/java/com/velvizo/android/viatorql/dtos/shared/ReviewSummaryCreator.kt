package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable

class ReviewSummaryCreator : Parcelable.Creator<ReviewSummary> {
  override fun createFromParcel(parcel: Parcel): ReviewSummary {
    // Fields are read in the order written: count, rating, then breakdown size and entries.
    val _count: Int = parcel.readInt()
    val _averageRating: Double = parcel.readDouble()
    val _breakdown: ArrayList<ReviewSummary.Breakdown>
    val _breakdownSize: Int = parcel.readInt()
    // A negative size makes this constructor throw; zero leaves the list empty and skips the loop.
    _breakdown = ArrayList<ReviewSummary.Breakdown>(_breakdownSize)
    // Each call reads one entry into the list and returns the next index.
    var _i = 0
    while (_i != _breakdownSize) {
      _i = run { _breakdown.add(ReviewSummary.Breakdown.CREATOR.createFromParcel(parcel)); _i + 1 }
    }
    // The constructor takes the count, the rating and the breakdown, as the parcel holds them.
    return ReviewSummary(_count, _averageRating, _breakdown)
  }

  override fun newArray(size: Int): Array<ReviewSummary?> = Array(size) { null }
}
