/*
 * Lists the explore shelf kinds and writes each one into a Parcel as its constant's name string;
 * the companion's CREATOR is the reading side that Android looks up.
 */
package com.velvizo.android.viatorql.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.MultiParcelCreator2

/**
 * Which explore shelf a section is. UNKNOWN stands for any shelf type the app doesn't list.
 * Parcelled by name (MultiParcelCreator2 variant 9).
 */
@Keep
enum class ExploreSectionId : Parcelable {
    ALREADY_HERE,
    ARRIVED_IN_GEO,
    CITIES_NEAR_GEO,
    CITIES_NEAR_YOU,
    CRM_CONTENT_CARD_1,
    CRM_CONTENT_CARD_2,
    DAY_TRIPS_FROM_GEO,
    DISCOVER_WHATS_NEARBY,
    FREE_CANCELLATION_BANNER,
    GEO_EXPERIENCES_NEAR_YOU,
    MOST_BOOKED_DESTINATIONS_LAST_WEEK,
    MUST_DOS_IN_GEO,
    OMNIBUS_DISCLAIMER,
    RNPL_BANNER,
    STILL_INTERESTED_IN_DESTINATION,
    TOP_ACTIVITIES_IN_GEO,
    TOP_EXPERIENCES_NEAR_YOU,
    TOP_PRODUCTS_FOR_L2_TAG_1,
    TOP_PRODUCTS_FOR_L2_TAG_2,
    TOP_PRODUCTS_FOR_L2_TAG_3,
    TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_1,
    TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_2,
    TOP_PRODUCTS_FOR_L2_TAG_IN_GEO_3,
    TRENDING_ATTRACTIONS_IN_GEO,
    TRENDING_DESTINATIONS,
    TRENDING_EXPERIENCES_NEAR_YOU,
    UPCOMING_BOOKINGS_PIVOT,
    YOU_MIGHT_ALSO_LIKE,
    PROMOTED_EXPERIENCES,
    RECENTLY_VIEWED_PRODUCTS,
    MUST_DOS_IN_RECENTLY_VIEWED_DESTINATION,
    UNKNOWN;

    /**
     * Returns 0 because the parcelled form is only a string and holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is written, not the ordinal, so reordering constants leaves the parcelled form
        // unchanged but renaming one changes it.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ExploreSectionId> = MultiParcelCreator2(9) as Parcelable.Creator<ExploreSectionId>
    }
}
