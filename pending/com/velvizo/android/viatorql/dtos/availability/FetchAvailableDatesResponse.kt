package com.velvizo.android.viatorql.dtos.availability

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.FetchAvailableDatesResponseSerializer

@Serializable(with = FetchAvailableDatesResponseSerializer::class)
@Keep
public data class FetchAvailableDatesResponse(
    val options: List<AvailableDateOption>,
)
