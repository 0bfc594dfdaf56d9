// Library copy of Apollo Kotlin CompiledField (name, type, alias, condition, arguments, selections; argument values, response and cache keys), out of the build: the build uses the library itself (com.apollographql.apollo.api.CompiledField and its Builder).
package unnamed

class SelectionField(
  val name: String,
  val type: Base,
  val alias: String?,
  val condition: List<Any>,
  val arguments: List<ArgumentDefinition>,
  val selections: List<Any>
) : Selection2() {

    fun collectArguments(
        variables: DelegatingHelper,
        filter: (ArgumentDefinition) -> Boolean,
    ): Map<String, Any?> {
        val filtered = arguments.filter { filter(it) }
        // With no matching arguments, variable resolution is skipped.
        if (filtered.isEmpty()) {
            return emptyMap()
        }

        @Suppress("UNCHECKED_CAST")
        return filtered.associate {
            it.arg.name to it.value.value
        }.resolveVariables(variables) as Map<String, Any?>
    }

  fun responseKey(): String {
    // The alias, when set, takes the place of the name in the response.
    return alias ?: name
  }

  fun cacheKey(variables: DelegatingHelper): String {
    val args = collectArguments(variables, ArgumentFilters(10))
    // With no arguments the key is the bare name; otherwise it is the name followed by the
    // arguments as JSON in parentheses.
    return if (args.isEmpty()) {
      name
    } else {
      try {
        val buffer = Buffer2()
        val jsonWriter = JsonWriter4(buffer)
        jsonWriter.write(args)
        jsonWriter.close()
        "$name(${buffer.readUtf8()})"
      } catch (e: Exception) {
        // Writer failures are rethrown unchecked, so callers need no checked handling.
        throw RuntimeException(e)
      }
    }
  }

  fun compile(): ServiceHolder {
    // Copies this selection's parts onto a ServiceHolder.
    val field = ServiceHolder(name = name, type = type)
    field.extra = alias
    field.extraTwo = condition
    field.items = arguments
    field.holder = selections
    return field
  }
}
