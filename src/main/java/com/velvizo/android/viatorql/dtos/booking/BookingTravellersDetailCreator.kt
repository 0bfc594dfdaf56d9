/*
 * Rebuilds a BookingTravellersDetail from a Parcel by reading its parts in a fixed order. The
 * order is pax rules, a count-prefixed traveller list, the cancellation policy, an optional
 * amend-eligibility entry behind an int flag, a count-prefixed question list and a required flag.
 * A Parcel carries no field names, so this order must match the order the object was written in.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

class BookingTravellersDetailCreator: Parcelable.Creator<BookingTravellersDetail> {
    override fun createFromParcel(parcel: Parcel): BookingTravellersDetail {
        val paxRules = PaxRules.CREATOR.createFromParcel(parcel)
        val travellerCount = parcel.readInt()
        // ArrayList(travellerCount) throws IllegalArgumentException on a negative count, and a
        // count of 0 gives an empty list and skips the loop.
        val travellers: MutableList<BookingTraveller> = ArrayList(travellerCount)
        var i: Int
        i = 0
        while(i != travellerCount) {
            i = run { travellers.add(BookingTraveller.CREATOR.createFromParcel(parcel)); i + 1 }
        }
        val cancellationPolicy = ProductCancellationPolicy.CREATOR.createFromParcel(parcel)
        // A flag of 0 means null and that no object follows, while any other value means an
        // eligibility object follows.
        val amendTravellersEligibility: BookingTravellersDetail.AmendTravellersEligibility?
        amendTravellersEligibility = if(parcel.readInt() == 0) null else BookingTravellersDetail.AmendTravellersEligibility.CREATOR.createFromParcel(parcel)
        val questionCount = parcel.readInt()
        val questions: MutableList<BookingTraveller.Question> = ArrayList(questionCount)
        i = 0
        while(i != questionCount) {
            i = run { questions.add(BookingTraveller.Question.CREATOR.createFromParcel(parcel)); i + 1 }
        }
        val isRequired = parcel.readInt() != 0
        return BookingTravellersDetail(paxRules, travellers, cancellationPolicy, amendTravellersEligibility, questions, isRequired)
    }

    override fun newArray(size: Int): Array<BookingTravellersDetail?> {
        return kotlin.arrayOfNulls<BookingTravellersDetail>(size)
    }
}
