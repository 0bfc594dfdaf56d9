/*
 * Maps the verifyUserToken response field to VerifyUserTokenData in both directions through
 * VisitorErrorAdapter.obj(false). read requires the field to be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object VerifyUserTokenAdapter : Adapter<VerifyUserTokenData> {
  val RESPONSE_NAMES = listOf("verifyUserToken")
  override fun write(writer: GqlJsonWriter, customScalarAdapters: GqlScalarAdapters, value: VerifyUserTokenData) {
    writer.name("verifyUserToken")
    VisitorErrorAdapter.obj(false).toJson(writer, customScalarAdapters, value.verifyUserToken)
  }

  override fun read(reader: GqlJsonReader, customScalarAdapters: GqlScalarAdapters): VerifyUserTokenData {
    var verifyUserToken: VerifyUserToken? = null
    // The loop stops at the first name that is not "verifyUserToken".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> verifyUserToken = VisitorErrorAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that is absent or decoded as null goes to missingField instead of building a data
    // object with null.
    if (verifyUserToken == null) {
      missingField(reader, "verifyUserToken")
    }
    return VerifyUserTokenData(verifyUserToken)
  }
}
