/*
 * Describes the SendProductNimbusMessage GraphQL mutation for Apollo: it carries the three
 * variables, supplies the operation text, id and name, writes the variables as JSON and reads the
 * response through SendProductNimbusMessageAdapter. conversationRef is written only when it is
 * Optional.Present, while productCode and message are always written. equals, hashCode and
 * toString all cover the three variables.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
// ScalarValueAdapter(29) is MultiTypeAdapter's kind 29 (an unlisted kind, written as a plain
// string), which NimbusConversationStartersQuery names for the same ID variables.
import unnamed.MultiTypeAdapter as ScalarValueAdapter

// conversationRef is an Apollo Optional (present or absent): UpdateUserInput's AccessToken.

class SendProductNimbusMessageMutation(
  val conversationRef: AccessToken,
  val productCode: String,
  val message: String,
) : Mutation<NimbusDto> {
  /**
   * false asks Apollo's obj wrapper not to buffer the response object before the adapter reads it.
   */
  override fun adapter() = SendProductNimbusMessageAdapter.obj(false)

  override fun document(): String =
    "mutation SendProductNimbusMessage(\$conversationRef: ID, \$productCode: ID!, \$message: String!) { sendProductNimbusMessage(conversationRef: \$conversationRef, productCode: \$productCode, message: \$message) { __typename ...NimbusMessageAttributes } }  fragment NimbusTextMessageAttributes on NimbusTextMessage { text }  fragment NimbusMessageAttributes on NimbusMessage { messageRef conversation { conversationRef } content { __typename ... on NimbusTextMessage { __typename ...NimbusTextMessageAttributes } } role createdAt }"

  override fun rootField(): CompiledField {
    val scalarType = MutationSchema2.mutationType
    val rootType = MutationSchema2.mutationType
    val conditions = emptyList<Any>()
    val arguments = emptyList<Any>()
    emptyList<Any>()
    val nestedSelections = SendProductNimbusMessageSelections.nimbusMessageSelections
    val selections = SendProductNimbusMessageSelections.sendProductNimbusMessageSelections
    // The compiled root field is named "data", typed as the mutation root, and carries the
    // sendProductNimbusMessage selections.
    return CompiledField.Builder("data", rootType).selections(selections).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    val conversationRef = this.conversationRef
    // conversationRef is optional and only written when a value is present
    if (conversationRef is Optional.Present) {
      writer.name("conversationRef")
      // nullable() allows a present null to be written as JSON null, and present() unwraps the
      // Optional before the ID scalar adapter writes it.
      ScalarValueAdapter(29).nullable().present()
        .toJson(writer, customScalarAdapters, conversationRef)
    }
    writer.name("productCode")
    val productCode = this.productCode
    // writes the product code value, then the "message" name
    CodegenHelpers.writeValueThenName(productCode, "value", writer, productCode, "message")
    // The helper has already emitted the "message" name, so only its value is written here; moving
    // this call before the helper would misalign names and values.
    StringAdapter.toJson(writer, customScalarAdapters, message)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendProductNimbusMessageMutation) {
      return false
    }
    // Each variable is compared with its own equals, so two mutations are equal only when all
    // three match.
    if (conversationRef != other.conversationRef) {
      return false
    }
    if (productCode != other.productCode) {
      return false
    }
    if (message != other.message) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    val hash = CodegenHelpers.hashWith(conversationRef.hashCode() * 31, 31, productCode)
    return message.hashCode() + hash
  }

  /**
   * A fixed operation identifier that Apollo can send with name() to identify this mutation.
   */
  override fun id() = "9b57c0a61a345192f4c37f5d8a05bd6345b32cc0e1aaf307f8b203e78f04a63a"

  override fun name() = "SendProductNimbusMessage"

  override fun toString(): String {
    // The message text appears in full in the string form.
    return "SendProductNimbusMessageMutation" +
      "(conversationRef=$conversationRef" +
      ", productCode=$productCode" +
      ", message=$message" +
      ")"
  }
}
