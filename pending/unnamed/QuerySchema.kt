package unnamed

abstract class QuerySchema {
    companion object {
        /**
         * Sets only the name Query; all three lists are empty.
         */
        val queryType: ObjectTypeDefinition =
            ObjectTypeDefinition("Query", emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())
    }
}
