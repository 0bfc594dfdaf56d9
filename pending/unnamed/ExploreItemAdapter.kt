package unnamed

/** Response adapter for explore items. */
object ExploreItemAdapter : ResponseAdapter2<Shelf> {
    /**
     * Order matters: selectName returns an index into this list, so 0 is __typename and 1 is id.
     */
    val fieldNames = listOf("__typename", "id")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Shelf {
        var typename: String? = null
        var shelfId: ShelfType? = null

        // Reads known fields until selectName returns an index other than 0 or 1.
        while (true) {
            when (
                reader.selectName(fieldNames)
            ) {
                0 -> typename = CommonAdapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> {
                    val rawValue: String =
                        AdapterReads.checkedNextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised id values map to UNKNOWN__ instead of failing.
                    shelfId = ShelfType.entries.firstOrNull { it.rawValue == rawValue } ?: ShelfType.UNKNOWN__
                }
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException.
        checkNotNull(typename) { "__typename was not found" }

        // A fragment is read only when typename matches its possible types under the current
        // variables and deferred ids; otherwise it stays null.
        val condition0 = ResponseUtils.possibleTypes("ExploreBanner")
        val variables = customScalarAdapters.variables
        val deferredFragmentIds = customScalarAdapters.deferredFragmentIds
        val match0 =
            ResponseUtils.evaluate(
                condition0,
                variables,
                typename,
                deferredFragmentIds,
            )
        val banner =
            if (match0) {
                // Rewinding first makes each fragment parse the whole object from the start, not
                // from where the field loop stopped.
                reader.rewind()
                TypenameAndFieldsAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

        val match1 =
            ResponseUtils.evaluate(
                ResponseUtils.possibleTypes("ExploreProductShelf"),
                variables,
                typename,
                deferredFragmentIds,
            )
        val productShelf =
            if (match1) {
                reader.rewind()
                TypenameFieldAdapter3.read(reader, customScalarAdapters)
            } else {
                null
            }

        val match2 =
            ResponseUtils.evaluate(
                ResponseUtils.possibleTypes("ExploreDisclaimerShelf"),
                variables,
                typename,
                deferredFragmentIds,
            )
        val disclaimerShelf =
            if (match2) {
                reader.rewind()
                TypenameFieldAdapter2.readFrom(reader, customScalarAdapters)
            } else {
                null
            }
        return Shelf(
            typename = typename,
            shelfId = shelfId ?: ResponseErrors.missingField(reader, "id"),
            banner = banner,
            productShelf = productShelf,
            disclaimerShelf = disclaimerShelf,
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters2,
        value: Shelf,
    ) {
        writer.name("__typename")
        CommonAdapters.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.typename,
        )
        writer.name("id")
        // The enum is written as its raw value, the same string that read() matches.
        writer.value(value.shelfId.rawValue)

        // Fragment fields go inline into the same object, and only when present.
        value.banner?.let {
            TypenameAndFieldsAdapter.toJson(
                writer,
                customScalarAdapters,
                value = it,
            )
        }

        value.productShelf?.let {
            TypenameFieldAdapter3.write(
                writer,
                customScalarAdapters,
                value = it,
            )
        }

        value.disclaimerShelf?.let {
            TypenameFieldAdapter2.writeTo(
                writer,
                customScalarAdapters,
                value = it,
            )
        }
    }
}
