package unnamed;

public interface LongResolver {
   /**
    * Single-method interface, so callers can supply it as a lambda.
    */
   long resolve(SemanticsContext context, long value, DirectionMode direction, long other);
}
