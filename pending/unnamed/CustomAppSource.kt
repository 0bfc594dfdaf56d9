package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where an analytics record comes from when it is not the app itself (DataStreamBatchRecordData's
 * appSource). Its serializer (DefaultProviderFactory kind 27) names one entry, serialized as
 * "appClip"; the entry's Kotlin name is chosen: not shown in the code.
 */
@Serializable
@SerialName("com.velvizo.kmm.analytics.data.models.CustomAppSource")
enum class CustomAppSource {
    @SerialName("appClip")
    APP_CLIP,
}

/** DataStreamBatchRecordData names the record's source type AppSource. */
typealias AppSource = CustomAppSource
