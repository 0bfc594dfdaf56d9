/*
 * Builds the compiled GraphQL selection tree for an assignments query, as three nested lists of
 * Apollo CompiledField entries. The lists are declared leaf-first, so each one exists before the
 * list that nests it is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object AssignmentSelections {

  /**
   * Selected under assignmentValue; both value and valueType are non-null.
   */
  public val valueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = ValueScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "valueType",
      type = ValueTypeEnum.type.notNull()
    ).build()
  )
    

  /**
   * Each assignment has a required key; reasonNotAllocated and assignmentValue may be null.
   */
  public val assignmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = KeyScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reasonNotAllocated",
      type = ReasonNotAllocated.type
    ).build(),
    CompiledField.Builder(
      name = "assignmentValue",
      type = AssignmentValueType.type
    )
    .selections(
      selections = valueSelections
    )
    .build()
  )
    

  /**
   * Root field: a non-null list whose entries are also non-null.
   */
  public val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignments",
      type = ExperimentationAssignmentHolder.definition.notNull().list().notNull()
    )
    .selections(
      selections = assignmentSelections
    )
    .build()
  )
    
}
