package unnamed

// GraphQlAdapter's boolean value-codec role (read/write over SimpleJsonReader/SimpleJsonWriter and
// createEmptyValue -> ResponseValue): its interfaces (ValueFactory, the codec that ValueAdapter was
// named for) and reader/writer types exist nowhere, and its only user is GraphQlAdapters2, a copy of
// Apollo's Adapters whose callers go to Apollo's own. Moved unchanged as extensions (override dropped)
// so that the Apollo adapter itself compiles.

    fun GraphQlAdapter.read(reader: SimpleJsonReader, customScalarAdapters: SimpleScalarAdapters): Any {
        // Boolean scalar: reads exactly one boolean token.
        return reader.nextBoolean()
    }

    fun GraphQlAdapter.write(writer: SimpleJsonWriter, customScalarAdapters: SimpleScalarAdapters, value: Any?) {
        // A non-Boolean value fails the cast.
        val booleanValue = value as Boolean
        writer.booleanValue(booleanValue)
    }

    fun GraphQlAdapter.createEmptyValue(): Any {
        // The empty value is a ResponseValue holding true.
        return ResponseValue(true)
    }
