/*
 * Lists the three comment rules a report reason can set, each holding its wire string.
 */
package com.velvizo.android.report.data.dtos

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class CommentLevel(val rawValue: String) {
    REQUIRED("REQUIRED"),

    OPTIONAL("OPTIONAL"),

    NOT_PERMITTED("NOT_PERMITTED")
}
