package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.KSerializer

/**
 * TimedOptionSerializer2 (the serializer of a timed option's entry, DetailedAvailabilityResponse.TimedOption) under the
 * name its companion (TimedOptionEntrySerializerCompanion) hands out.
 */
object TimedOptionEntrySerializer :
    KSerializer<DetailedAvailabilityResponse.TimedOption> by TimedOptionSerializer2
