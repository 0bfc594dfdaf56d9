package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import unnamed.BookingChangeInputSerializer

/**
 * Keep stops shrinking from renaming this class. The java.time fields need the custom serializers,
 * and startTime may be null.
 */
@Keep
@Parcelize
@Serializable(with = BookingChangeInputSerializer::class)
data class BookingChangeInput(
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    val tourGradeCode: String,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime?,
    val travelDateToDisplay: String
) : Parcelable
