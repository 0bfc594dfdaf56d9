package com.velvizo.android.viatorql.dtos.availability

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class FetchAvailableDatesResponse(
    val options: List<AvailableDateOption>,
)
