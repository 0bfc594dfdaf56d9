/*
 * Lists three scalar fields, base64EncodedImage and data as String and type as BarcodeFormat. Each
 * field is unaliased and unconditional and has no arguments or sub-selections, so its builder
 * passes empty values.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField

val UploadFieldSpecs: List<CompiledField> = listOf(
  CompiledField.Builder(
    "base64EncodedImage",
    GraphQLString.type,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList(),
  ).build(
  ),
  CompiledField.Builder(
    "type",
    BarcodeFormat.type,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList(),
  ).build(
  ),
  CompiledField.Builder(
    "data",
    GraphQLString.type,
  ).alias(
    null,
  ).condition(
    emptyList(),
  ).arguments(
    emptyList(),
  ).selections(
    emptyList(),
  ).build(
  )
)
