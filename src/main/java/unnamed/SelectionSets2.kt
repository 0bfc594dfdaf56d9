/*
 * Describes, as compiled Apollo fields, the selection for a verifyUserToken operation: a required
 * result whose error, user and visitorRef fields are selected, with user narrowed to its required
 * id.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Present as VariableValue
import unnamed.ErrorTypeCompanion as ErrorType
import unnamed.GraphQLID as IdScalarType
import unnamed.GraphQLString as VisitorRefScalar
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object initialize top to bottom, so idSelections must stay above typeSelections
 * and typeSelections above verifyTokenSelections; reordering them would pass null lists into the
 * builders.
 */
object SelectionSets2 {
  val idSelections = listOf(
      CompiledField.Builder(
          name = "id",
          type = IdScalarType.type.notNull(),
      ).alias(
          alias = null,
      ).condition(
          listOf(),
      ).arguments(
          arguments = listOf(),
      ).selections(
          selections = listOf()
      ).build(
      )
  )

  /**
   * error, user and visitorRef use their types without notNull, so each may come back null, unlike
   * id and verifyUserToken.
   */
  val typeSelections = listOf(
      CompiledField.Builder(
          name = "error",
          type = ErrorType.type,
      ).alias(
          alias = null,
      ).condition(
          listOf(),
      ).arguments(
          arguments = listOf(),
      ).selections(
          selections = listOf()
      ).build(
      ),
      CompiledField.Builder(
          name = "user",
          type = UserTypeHolder.userType,
      ).alias(
          alias = null,
      ).condition(
          listOf(),
      ).arguments(
          arguments = listOf(),
      ).selections(
          selections = idSelections
      ).build(
      ),
      CompiledField.Builder(
          name = "visitorRef",
          type = VisitorRefScalar.type,
      ).alias(
          alias = null,
      ).condition(
          listOf(),
      ).arguments(
          arguments = listOf(),
      ).selections(
          selections = listOf()
      ).build(
      ),
  )

  /**
   * This is the only field with an argument; its value is unwrapped from Optional.Present to the
   * CompiledVariable itself, so the variable is resolved when the operation runs rather than fixed
   * here.
   */
  public val verifyTokenSelections: List<CompiledField> = listOf(
      CompiledField.Builder(
          name = "verifyUserToken",
          type = VerifyUserTokenResultSchema.SCHEMA.notNull(),
      ).alias(
          alias = null,
      ).condition(
          listOf(),
      ).arguments(
          // The argument takes its value from the "accessToken" variable
          arguments = listOf(
              CompiledArgument.Builder(MutationFields.accessTokenField).value((VariableValue(CompiledVariable("accessToken")) as Optional.Present<*>).value).build()
          ),
      ).selections(
          selections = typeSelections
      ).build(
      )
  )
}
