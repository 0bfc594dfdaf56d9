/*
 * A month field keyed by names.names: equality and hashCode both use only that list, so equal
 * lists give equal fields.
 */
package unnamed

public class MonthNameField(
  public val names: MonthNameSet
) : FieldDescriptor2(DateFieldSpecs.month, names.names, "monthName") {
  public override fun equals(other: Any?): Boolean =
      other is MonthNameField && names.names == other.names.names

  public override fun hashCode(): Int = names.names.hashCode()
}
