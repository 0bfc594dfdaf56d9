package com.velvizo.android.config.data.dtos

import kotlinx.serialization.internal.GeneratedSerializer

/** AppConfigResponse's serializer (the one the serialization plugin makes), under the name ConfigDtoCompanion reads. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AppConfigResponseSerializer :
    GeneratedSerializer<AppConfigResponse> by (AppConfigResponse.serializer() as GeneratedSerializer<AppConfigResponse>)
