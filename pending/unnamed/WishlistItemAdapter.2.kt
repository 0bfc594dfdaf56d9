package unnamed

/**
 * Only "__typename" is looked for. Reading stops at the first other key, so the fragment adapters
 * below must rewind to see the whole object.
 */
public object WishlistItemAdapter : ResponseAdapter2<RemoveWishlistsData> {
  public val typenameKeys: List<String> = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters2,
    value: RemoveWishlistsData,
  ) {
    writer.name("__typename")
    CommonAdapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
    value.onWishlistRefsResult?.let { RefsAdapter.write(writer, customScalarAdapters, it) }
    value.wishlistErrorAttributes?.let { ErrorResponseAdapter.write(writer,
        customScalarAdapters, it) }
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): RemoveWishlistsData {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without __typename cannot be dispatched to a fragment, so it throws
    // IllegalStateException.
    check(typename != null) { "__typename was not found" }
    val __typename = typename
    val optOnWishlistRefsResult =
        if (IoUtils.matchesTypeName(IoUtils.fromTypeNames("WishlistRefsResult"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
      // Rewind so RefsAdapter reads the object from its start, including the __typename already
      // consumed.
      reader.rewind()
      RefsAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }

    // Each fragment is matched on its own. A typename matching neither leaves both fields null.
    val optWishlistErrorAttributes =
        if (IoUtils.matchesTypeName(IoUtils.fromTypeNames("WishlistErrorResult"),
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers)) {
      reader.rewind()
      ErrorResponseAdapter.read(reader, customScalarAdapters)
    } else {
      null
    }

    return RemoveWishlistsData(__typename, optOnWishlistRefsResult, optWishlistErrorAttributes)
  }
}
