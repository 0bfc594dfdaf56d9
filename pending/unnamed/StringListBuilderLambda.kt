/*
 * Builds a primitive array from the source's names only when the flag is on; otherwise the array
 * stays empty and a failed result is never unwrapped.
 */
package unnamed

class StringListBuilderLambda(val result: Result<NameSource>) : suspend () -> ArrayValue {

    override suspend fun invoke(): ArrayValue {
        val builder = ArrayBuilder()
        val enabled = FeatureFlags.flagCall(60955) as Boolean
        val items = builder.items
        if (enabled) {
            for (name in result.getOrThrow().sourceCall(89705) as List<String>) {
                items.add(Primitives.of(name))
            }
        }
        return ArrayValue(items)
    }
}
