package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.SearchMetaPropertySerializer

/**
 * Neither field has a default, so decoding fails if either key is absent.
 */
@Serializable(with = SearchMetaPropertySerializer::class)
@Parcelize
data class SearchMetaProperty(
    val key: String,
    val value: String
) : Parcelable
