package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecogniseVisitorResponseSerializer

/**
 * Marked both kotlinx-serializable for decoding and Parcelable for Bundles.
 */
@Serializable(with = RecogniseVisitorResponseSerializer::class)
@Parcelize
data class RecogniseVisitorResponse(val recogniseVisitor: String) : Parcelable
