@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The serializer of a date's price (AvailabilityResponse.PriceByCalendar), under the name
 * PriceByDateSerializerCompanion reads; PriceByCalendarSerializer does the work.
 */
object PriceByDateSerializer : GeneratedSerializer<AvailabilityResponse.PriceByCalendar> by PriceByCalendarSerializer
