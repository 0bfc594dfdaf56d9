package unnamed

/**
 * Selects three upload fields: the base64-encoded image, its barcode format and the data string.
 */
val UploadFieldSpecs: List<SelectionField> = listOf(
  SelectionField(
    "base64EncodedImage",
    StringType.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  SelectionField(
    "type",
    BarcodeFormat.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  ),
  SelectionField(
    "data",
    StringType.type,
    null,
    emptyList(),
    emptyList(),
    emptyList(),
  )
)
