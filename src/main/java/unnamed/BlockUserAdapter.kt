/*
 * Converts the blockUser response field between JSON and BlockUserData, delegating the nested
 * object to SuccessfulFieldAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object BlockUserAdapter : Adapter<BlockUserData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserData {
        var blockUser: BlockUserResult? = null
        while (true) {
            // Any index other than 0 ends the loop; a repeated blockUser key keeps the last value
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> blockUser = SuccessfulFieldAdapter.obj(false).fromJson(reader, customScalarAdapters) as BlockUserResult
                else -> {
                    // A missing field is reported through missingField, and the
                    // NullPointerException is reached only if that call returns.
                    if (blockUser == null) {
                        missingField(reader, "blockUser")
                        throw NullPointerException()
                    }
                    return BlockUserData(blockUser)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockUserData) {
        writer.name("blockUser")
        SuccessfulFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.blockUser)
    }

    val RESPONSE_NAMES = listOf("blockUser")
}
