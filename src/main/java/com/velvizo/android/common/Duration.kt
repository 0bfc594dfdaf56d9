package com.velvizo.android.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The subtype carries the unit and value is a count of that unit. Nothing here converts between
 * units, so equal durations in different units are not equal.
 */
@Serializable
public sealed class Duration : Parcelable {
    public abstract val value: Int

    @Serializable(with = DurationNanosecondsSerializer::class)
    @Parcelize
    public data class Nanoseconds(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Microseconds(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Milliseconds(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Seconds(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Minutes(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Hours(override val value: Int) : Duration()

    @Serializable
    @Parcelize
    public data class Days(override val value: Int) : Duration()
}
