package unnamed

/**
 * Registers the type name only, with all three lists empty.
 */
public object NimbusMessageDefinition {
  public val type: ObjectTypeDefinition = ObjectTypeDefinition(
    "NimbusMessage",
    emptyList(),
    emptyList(),
    emptyList(),
    )
}
