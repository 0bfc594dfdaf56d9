/*
 * Immutable value pairing a Category2 and a LazyHolder constraint with a text description. equals
 * and hashCode both use all three properties in declaration order, and toString prints them under
 * the label ConstraintViolation.
 */
package unnamed

public data class ConstraintViolation2(
  public val category: Category2,
  public val constraint: LazyHolder<Any>,
  public val description: String,
) {
  public override operator fun equals(other: Any?): Boolean =
    when {
      this === other -> true
      other !is ConstraintViolation2 -> false
      category != other.category -> false
      constraint != other.constraint -> false
      description != other.description -> false
      else -> true
    }

  public override fun hashCode(): Int {
    var result = category.hashCode()
    result = 31 * result + constraint.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  public override fun toString(): String =
    "ConstraintViolation(category=$category, constraint=$constraint, description=$description)"
}
