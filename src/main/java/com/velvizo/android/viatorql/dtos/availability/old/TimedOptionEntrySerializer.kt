@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability.old

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The serializer of a timed option's entry (DetailedAvailabilityResponse.TimedOption), under the name
 * TimedOptionEntrySerializerCompanion reads; TimedOptionSerializer2 does the work.
 */
object TimedOptionEntrySerializer : GeneratedSerializer<DetailedAvailabilityResponse.TimedOption> by TimedOptionSerializer2
