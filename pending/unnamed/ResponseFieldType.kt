package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** A GraphQL field argument's definition (the generated schema's argument constants), from Apollo. */
typealias ResponseFieldType = CompiledArgumentDefinition
