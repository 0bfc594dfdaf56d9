/*
 * Models one traveller row of a picker: an age band, a count held between min and max, and flags
 * that disable the minus and plus buttons. increment, decrement and withDisabledFlags each return
 * an edited copy, so callers replace the item rather than change it. The item is written to a
 * Parcel by writeToParcel and serialized through TravellerItemSerializer.
 */
package com.velvizo.android.uicomponentscompose.pickers

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import unnamed.ParcelableCreator
import unnamed.TestTagPrefix
import unnamed.TravellerItemSerializer

@Serializable(with = TravellerItemSerializer::class)
data class TravellerItem(
    val id: Int = 0,
    val ageBand: AgeBand = AgeBand(15, 45, AgeBandType.Adult(false)),
    val countableAsAdult: Boolean = false,
    val title: UiText = UiText.DynamicString(""),
    val subtitle: UiText = UiText.DynamicString(""),
    val min: Int = 0,
    val max: Int = 0,
    val count: Int = 0,
    val default: Int = 0,
    val minusDisabled: Boolean = true,
    val plusDisabled: Boolean = false,
    // The child ages list's position the search screen's traveller picker scrolls to (SearchViewModel's
    // updateAvailableAges); screen state only, neither parcelled nor serialized.
    val scrollToPosition: Int = 0, // chosen: not shown in the code
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravellerItem> = ParcelableCreator(23)

        // Element serializers in descriptor order, as TravellerItemSerializer reads them (it uses 3, 4).
        @JvmField
        val lazyDelegates: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { AgeBand.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { UiText.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { UiText.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
        )
    }

    /**
     * Every Adult variant gives "adult", whatever its flag, because it is matched by type; e.g. an
     * Infant band with postfix "_count" yields the prefix id followed by "infant_count".
     */
    fun ageBandKey(postfix: String): String {
        val ageType = when (ageBand.type) {
            AgeBandType.Unknown -> "traveller"
            AgeBandType.Infant -> "infant"
            AgeBandType.Child -> "child"
            AgeBandType.Youth -> "youth"
            is AgeBandType.Adult -> "adult"
            AgeBandType.Senior -> "senior"
        }

        return TestTagPrefix.TRAVELLER_AGE_BAND.id + ageType + postfix
    }

    /**
     * A button ends disabled if the caller asks for it or the count has reached its bound: with
     * min 0, max 4, count 4 and both arguments false, minus stays enabled and plus turns disabled.
     */
    fun withDisabledFlags(minusDisabled: Boolean, plusDisabled: Boolean) = copy(
        minusDisabled = count == min || minusDisabled,
        plusDisabled = count >= max || plusDisabled
    )

    /**
     * Adds one only when enabled and below max, so with max 4 a count of 3 becomes 4 and a count
     * of 4 stays 4; the disabled flags are copied unchanged, so withDisabledFlags is needed to
     * refresh them.
     */
    fun increment(enabled: Boolean) = copy(
        count = if (count < max && enabled) count + 1 else count
    )

    /**
     * Mirrors increment against min: with min 0, a count of 0 stays 0.
     */
    fun decrement(enabled: Boolean) = copy(
        count = if (count > min && enabled) count - 1 else count
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in constructor order, with booleans as 1 or 0, and readers must take
        // them back in this order.
        dest.writeInt(id)
        dest.writeParcelable(ageBand, flags)
        dest.writeInt(if (countableAsAdult) 1 else 0)
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeInt(min)
        dest.writeInt(max)
        dest.writeInt(count)
        dest.writeInt(default)
        dest.writeInt(if (minusDisabled) 1 else 0)
        dest.writeInt(if (plusDisabled) 1 else 0)
    }
}
