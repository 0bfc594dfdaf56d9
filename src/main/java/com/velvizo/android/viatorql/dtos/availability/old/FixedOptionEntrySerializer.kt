package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.KSerializer

/**
 * FixedOptionSerializer2 (the serializer of a fixed option's entry, DetailedAvailabilityResponse.FixedOption) under the
 * name its companion (FixedOptionEntrySerializerCompanion) hands out; FixedOptionSerializer serializes the Option.Fixed
 * wrapper around it.
 */
object FixedOptionEntrySerializer :
    KSerializer<DetailedAvailabilityResponse.FixedOption> by FixedOptionSerializer2
