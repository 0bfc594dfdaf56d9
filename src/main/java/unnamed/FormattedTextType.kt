package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type definition named "FormattedText" (PriceFragments' specialsDescription, selecting its text), with no
 * interfaces, key fields or properties; the name follows ProductPriceWithExtraChargesType's pattern (chosen: not shown in the code).
 */
public object FormattedTextType {
  public val type: ObjectType = ObjectType.Builder(name = "FormattedText",
  ).build(
  )
}
