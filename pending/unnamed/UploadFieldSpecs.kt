package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Selects three upload fields: the base64-encoded image, its barcode format and the data string.
 */
val UploadFieldSpecs: List<CompiledField> = listOf(
  CompiledField(
    "base64EncodedImage",
    StringType.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  CompiledField(
    "type",
    BarcodeFormat.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  CompiledField(
    "data",
    StringType.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  )
)
