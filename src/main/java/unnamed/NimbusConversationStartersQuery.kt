/*
 * Apollo query that fetches a product's conversation starters by product code and can exclude a
 * list of IDs. Apollo writes the variables through serializeVariables and parses the response
 * through ProductFieldAdapter into a ProductWrapper. rootField describes the same selection tree,
 * starting from the query type.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Query

data class 
NimbusConversationStartersQuery(
  val productCode: String,
  val exclude: Optional<*>,
) : Query<ProductWrapper> {
  override 
  // Operation identifier that Apollo can send in place of the full text, so it has to stay paired
  // with OPERATION_DOCUMENT.
  fun id(): String = "a0f6106e24ab9f3e700c3e52fbb4e39cc1b9e1f81b7e71e59f0bd3aec2c8a45c"

  override 
  fun name(): String = "NimbusConversationStarters"

  override 
  fun document(): String = OPERATION_DOCUMENT

  override 
  // The unbuffered object adapter reads the response object in a single pass.
  fun adapter(): Adapter<ProductWrapper> = ProductFieldAdapter.obj(false)

  override 
  fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      QueryConstants.queryType,
    ).alias(
      null,
    ).condition(
      emptyList(),
    ).arguments(
      emptyList(),
    ).selections(
      ConversationStartersSelections.productFields
    ).build(
    )
  }

  override 
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // productCode is always written because the document declares it as ID!.
    writer.name("productCode")
    writer.value(productCode)
    // "exclude" is only written when a value was supplied.
    if(exclude is Optional.Present<*>) {
      writer.name("exclude")
      // The adapter chain mirrors the declared [ID!] type. Present(null) writes an explicit JSON
      // null, while Absent leaves the key out entirely.
      MultiTypeAdapter(29).list().nullable().present()
          .toJson(writer, customScalarAdapters, exclude as Optional.Present<List<Any>?>)
    }
  }

  companion object {
    val OPERATION_DOCUMENT: String =
        "query NimbusConversationStarters(\$productCode: ID!, \$exclude: [ID!]) { product(productCode: \$productCode) { nimbusConversationStarters(exclude: \$exclude) { __typename ...NimbusConversationStarterAttributes } } }  fragment NimbusConversationStarterAttributes on NimbusConversationStarter { ref text }"
  }

}
