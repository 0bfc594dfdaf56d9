package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.KSerializer

/**
 * PriceByCalendarSerializer (the serializer of a date's price, AvailabilityResponse.PriceByCalendar) under the name
 * its companion (PriceByDateSerializerCompanion) hands out.
 */
object PriceByDateSerializer :
    KSerializer<AvailabilityResponse.PriceByCalendar> by PriceByCalendarSerializer
