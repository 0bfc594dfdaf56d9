/*
 * Marks whether a report comment is required, optional or not permitted; each rawValue equals its
 * constant's name.
 */
package com.velvizo.android.viatorql.dtos.report

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class CommentLevel(val rawValue: String) {
    REQUIRED("REQUIRED"), OPTIONAL("OPTIONAL"), NOT_PERMITTED("NOT_PERMITTED");
}
