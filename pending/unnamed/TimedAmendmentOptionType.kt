/*
 * Holds a single ObjectType named TimedAmendmentOption with no accessors.
 */
package unnamed

public object TimedAmendmentOptionType {
  public val type: ObjectType = ObjectType(
        name = "TimedAmendmentOption",
        dataAccessors = listOf(),
        typeAccessors = listOf(),
        scopeAccessors = listOf()
      )
}
