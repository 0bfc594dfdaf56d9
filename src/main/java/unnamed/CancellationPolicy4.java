/*
 * Holds one freeCancellation flag; equality, hashing and the
 * "CancellationPolicy(freeCancellation=...)" text all depend on that flag alone.
 */
package unnamed;

public final class CancellationPolicy4 {

  public final boolean freeCancellation;

  public CancellationPolicy4(boolean freeCancellation) {
    this.freeCancellation = freeCancellation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof CancellationPolicy4)) {
      return false;
    }

    CancellationPolicy4 cancellationPolicy4 = (CancellationPolicy4) other;
    // Two policies are equal exactly when their flags match, which agrees with hashCode, so at
    // most two distinct hash values occur.
    return this.freeCancellation == cancellationPolicy4.freeCancellation;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.freeCancellation);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CancellationPolicy(freeCancellation=");
    return MiscUtils2.appendBoolChar(sb, this.freeCancellation, ')');
  }

}
