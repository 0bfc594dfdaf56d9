/*
 * Carries eight optional media, survey and visitor values; each defaults to null, so callers may
 * leave out any of them.
 */
package com.teldaro.internal.data

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its members.
 */
@Keep
internal data class GenerateVideoUploadUrlPayload(
    val mediaRecordingUid: String? = null,
    val mediaType: String? = null,
    val questionId: Int? = null,
    val responseGroupUid: String? = null,
    val surveyId: Int? = null,
    val updatedAt: String? = null,
    val visitorId: String? = null,
    val isReplay: Boolean? = null
)
