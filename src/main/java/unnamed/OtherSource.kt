/*
 * Holds a candidate source reference and its generator score, with equality, hashing and toString
 * over both fields.
 */
package unnamed

public class OtherSource(
  candidateGeneratorScore: Double,
  candidateSourceRef: String
) {
  public final val candidateSourceRef: String

  public final val candidateGeneratorScore: Double

  init {
    this.candidateSourceRef = candidateSourceRef
    this.candidateGeneratorScore = candidateGeneratorScore
  }

  public operator override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtherSource) return false

    if (candidateSourceRef != other.candidateSourceRef) return false
    // compareTo is used instead of != here. With it, NaN equals NaN and 0.0 differs from -0.0,
    // which matches Double.hashCode, so equal objects hash alike.
    if (candidateGeneratorScore.compareTo(other.candidateGeneratorScore) != 0) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = candidateSourceRef.hashCode()
    result = 31 * result + candidateGeneratorScore.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("OtherSource(")
    append("candidateSourceRef=")
    append(candidateSourceRef)
    append(", ")
    append("candidateGeneratorScore=")
    append(candidateGeneratorScore)
    append(')')
  }
}
