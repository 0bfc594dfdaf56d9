// Library copy of Compose UI PopupPositionProvider (calculatePosition over anchor bounds, window size, layout direction and popup size); only the Material 3 TooltipBox copy (LoadingIndicatorDefaults) named it, out of the build: the build uses the library itself.
package unnamed;

public interface LongResolver {
   /**
    * Single-method interface, so callers can supply it as a lambda.
    */
   long resolve(SemanticsContext context, long value, DirectionMode direction, long other);
}
