/*
 * Reads and writes the reportUserPhoto mutation's response as a CheckResultDto: fromJson reads the
 * root field's nullable Boolean into success, and toJson writes success back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The reportUserPhoto mutation's response: its one nullable Boolean root field, read into the
 * same CheckResultDto that ReportUserReviewAdapter reads reportUserReview into.
 */
object ReportUserPhotoFields : Adapter<CheckResultDto> {

    /**
     * A name's position here is the index selectName returns, so "reportUserPhoto" must stay first
     * to match branch 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("reportUserPhoto")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckResultDto) {
        writer.name("reportUserPhoto")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckResultDto {
        var success: Boolean? = null
        // Any result of selectName other than 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never came, or came as null, success stays null.
        return CheckResultDto(success = success)
    }
}
