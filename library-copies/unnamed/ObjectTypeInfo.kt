// Library copy of Apollo Kotlin's com.apollographql.apollo.api.ObjectType (class Schema: a named type with keyFields, implements and embeddedFields; the app's schema types use ObjectType.Builder); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Named type that also lists its key fields, the names it implements and its embedded fields.
 */
class Schema(
    name: String,
    val keyFields: List<String>,
    val implements: List<String>,
    val embeddedFields: List<String>,
) : NamedType(name)
