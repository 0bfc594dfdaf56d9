package unnamed;

// Decides whether two values form a matching pair.
public interface PairMatcher {
   /**
    * Returns true when l and r match; the arguments are untyped.
    */
   boolean matches2(Object l, Object r);
}
