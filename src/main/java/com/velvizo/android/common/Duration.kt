@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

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

    @Serializable(with = DurationMicrosecondsSerializer::class)
    @Parcelize
    public data class Microseconds(override val value: Int) : Duration()
    {
        // Used by DurationMicrosecondsSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, value: Int?) : this(
            value = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationMicrosecondsSerializer.descriptor); value!! },
        )
    }

    @Serializable(with = DurationMillisecondsSerializer::class)
    @Parcelize
    public data class Milliseconds(override val value: Int) : Duration()
    {
        // Used by DurationMillisecondsSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, value: Int?) : this(
            value = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationMillisecondsSerializer.descriptor); value!! },
        )
    }

    @Serializable(with = DurationSecondsSerializer::class)
    @Parcelize
    public data class Seconds(override val value: Int) : Duration()

    @Serializable(with = DurationMinutesSerializer::class)
    @Parcelize
    public data class Minutes(override val value: Int) : Duration()
    {
        // Used by DurationMinutesSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, value: Int?) : this(
            value = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationMinutesSerializer.descriptor); value!! },
        )
    }

    @Serializable(with = DurationHoursSerializer::class)
    @Parcelize
    public data class Hours(override val value: Int) : Duration()
    {
        // Used by DurationHoursSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, value: Int?) : this(
            value = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationHoursSerializer.descriptor); value!! },
        )
    }

    @Serializable(with = DurationDaysSerializer::class)
    @Parcelize
    public data class Days(override val value: Int) : Duration()
    {
        // Used by DurationDaysSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, value: Int?) : this(
            value = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DurationDaysSerializer.descriptor); value!! },
        )
    }
}
