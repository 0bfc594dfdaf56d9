// Library copy of Apollo com.apollographql.apollo.api.CustomScalarType (a custom scalar's name and Kotlin class name); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class NamedClassException(
    name: String, className: String
) : TokenParser(name)
