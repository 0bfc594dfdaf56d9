package unnamed

import com.apollographql.apollo.api.CompiledVariable

/** ReportUserReviewSelections' name for an argument value bound to an operation variable (InputObjectDefinition("comment")). */
typealias InputObjectDefinition = CompiledVariable
