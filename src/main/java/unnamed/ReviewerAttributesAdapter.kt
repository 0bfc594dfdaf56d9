/*
 * Parses a reviewer's identifier type, identifier value and username from a JSON object into
 * ReviewerAttributes; toJson and fromJson are left to subclasses. Fields may arrive in any order,
 * and each name matched by selectName fills one variable until an unmatched result ends the loop.
 * All three fields are required, so a field still null after the loop makes missingField throw
 * with that field's name. An explicit JSON null identifier value becomes "" and passes the check.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

abstract class ReviewerAttributesAdapter : Adapter<ReviewerAttributes> {
  companion object {
    val USER_IDENTIFIER_FIELDS: List<String> = listOf("userIdentifierType",
        "userIdentifierValue", "username")

    fun parseUserIdentifier(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewerAttributes {
      var userIdentifierType: UserIdentifierType? = null
      var userIdentifierValue: String? = null
      var username: String? = null
      while (true) {
        when (reader.selectName(USER_IDENTIFIER_FIELDS)) {
          0 -> userIdentifierType =
              UserIdentifierType.Companion.safeValueOf(reader.nextString()!!)
          1 -> userIdentifierValue = reader.nextString() ?: ""
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (userIdentifierType == null) {
        throw missingField(reader, "userIdentifierType")
      }
      if (userIdentifierValue == null) {
        throw missingField(reader, "userIdentifierValue")
      }
      if (username == null) {
        throw missingField(reader, "username")
      }
      return ReviewerAttributes(
        userIdentifierType = userIdentifierType,
        userIdentifierValue = userIdentifierValue,
        username = username
      )
    }
  }
}
