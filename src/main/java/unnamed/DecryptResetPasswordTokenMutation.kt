/*
 * Defines an Apollo GraphQL mutation that sends a single reset-password token. id, document and
 * name identify the operation, and serializeVariables writes the token as the only variable. The
 * response is parsed through the generated data adapter, and equality and hashing depend only on
 * the token.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Decrypt the password reset token given
 */
class DecryptResetPasswordTokenMutation(
    @JvmField val token: String) : Mutation<ResetPasswordTokenData> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

  /**
   * The generated data adapter is wrapped as an object adapter, with false passed as its flag.
   */
  override fun adapter(): Adapter<ResetPasswordTokenData> =
      DecryptResetPasswordTokenMutation_ResponseAdapter.dataAdapter.obj(false)

  /**
   * The root field is named "data" with the mutation type and carries the generated selection set.
   */
  override fun rootField(): CompiledField {
    val type = MutationSchema2.mutationType
    val condition = emptyList<Any>()
    val selections = DecryptResetPasswordTokenMutationSelections.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean) {
    // Only the token is written, so withDefaultValues has no effect here.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, token)
  }

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is DecryptResetPasswordTokenMutation) return false
    return this.token == other.token
  }

  override fun hashCode(): Int = token.hashCode()

  override fun toString(): String =
      "DecryptResetPasswordTokenMutation(token=$token)"

  companion object {
    const val OPERATION_ID: String =
        "96a08b060d42c7602f26ac78f07ddeeb8abe8c95711fd88ec4df1e5098ae4dbf"

    const val OPERATION_NAME: String = "decryptResetPasswordToken"

    /**
     * The token is declared as a non-null String, and the response selects emailAddress and
     * oobCode.
     */
    const val QUERY_DOCUMENT: String =
        "mutation decryptResetPasswordToken" +
            "(${'$'}token: String!) " +
            "{ decryptResetPasswordToken(token: ${'$'}token) { emailAddress oobCode } }"
  }
}
