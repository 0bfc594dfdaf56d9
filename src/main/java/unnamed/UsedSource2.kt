/*
 * Pairs a candidate source reference with its generator score as a value. Equals compares the
 * score with compareTo and the reference with !=, and toString labels it UsedSource, listing the
 * reference first.
 */
package unnamed

public class UsedSource2(
  public val candidateGeneratorScore: kotlin.Double,
  public val candidateSourceRef: String,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UsedSource2) {
      return false
    }
    if (this.candidateGeneratorScore.compareTo(other.candidateGeneratorScore) != 0) {
      return false
    }
    if (this.candidateSourceRef != other.candidateSourceRef) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = candidateSourceRef.hashCode()
    // The reference hash comes first: hashes 5 and 7 give 31 * 5 + 7 = 162.
    result = 31 * result + candidateGeneratorScore.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("UsedSource(")
    append("candidateSourceRef=")
    append(candidateSourceRef)
    append(", ")
    append("candidateGeneratorScore=")
    append(candidateGeneratorScore)
    append(')')
  }
}
