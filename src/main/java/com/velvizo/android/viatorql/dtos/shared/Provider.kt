/*
 * Names the two review sources; parcelable, serialized by constant name, and retained by @Keep.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Keep
@Serializable
enum class Provider : Parcelable {
    VELVIZO,
    TRIPADVISOR,
    ;
}
