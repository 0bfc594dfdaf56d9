package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

/** An argument's value that is an operation variable (ReportUserPhotoDefinition's arguments), for [Argument]. */
fun CustomScalarToAny(variable: CompiledVariable): Optional<Any?> = Optional.present(variable)
