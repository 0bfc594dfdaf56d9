/*
 * Serializable traveller on a booking, with optional names, an age group, a lead flag and its
 * answers.
 */
package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.Serializable

@Serializable
data class BookingTraveller(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val ageGroup: AgeGroup,
    val isLead: Boolean,
    val answers: List<BookingAnswer>,
)
