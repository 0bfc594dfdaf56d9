/*
 * Holds a name and its SearchPipelineMetaDataAttributes; Parcelize and the plugin-generated
 * serializer encode both.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchMixer(
    val name: String,
    val metaData: SearchPipelineMetaDataAttributes
) : Parcelable
