// Library copy of Apollo's Adapters.kt (its built-in adapters in the library's order); nothing in the app calls its members, out of the build: the build uses the library itself.
package unnamed

abstract class GraphQlAdapters {
    companion object {
        val stringAdapter = ValueAdapter(19)
        /**
         * Built once when the companion is initialised and shared by every caller.
         */
        val intAdapter = ClientBuilder(19)
        val listAdapter = BoundedSet(19)
        val booleanAdapter = GraphQlAdapter(19)
        val anyAdapter = ErrorDefinition(18)

        /**
         * Nullable wrappers are also created once and reused, not rebuilt per field.
         */
        val nullableStringAdapter = nullable(stringAdapter)
        val nullableListAdapter = nullable(listAdapter)
        val nullableIntAdapter = nullable(intAdapter)
        val nullableBooleanAdapter = nullable(booleanAdapter)

        init {
            nullable(anyAdapter)
        }

        @JvmStatic
        fun asObjectAdapter(adapter: ValueCodec): StringAdapter2 {
            // Returns a new wrapper on every call; nothing is cached.
            val wrapper = StringAdapter2()
            wrapper.wrappedAdapter = adapter
            return wrapper
        }

        @JvmStatic
        fun nullable(adapter: ValueCodec): NullableAdapter {
            return NullableAdapter(adapter)
        }

        @JvmStatic
        fun withNullability(adapter: ValueCodec, isNullable: Boolean): EncodedParametersWrapper {
            // A new wrapper on every call; its isNullable comes only from the argument.
            val wrapper = EncodedParametersWrapper()
            wrapper.wrappedAdapter = adapter
            wrapper.isNullable = isNullable
            return wrapper
        }
    }
}
