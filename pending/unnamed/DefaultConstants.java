/*
 * Creates three shared default objects once, when the class is loaded, and exposes them as
 * constants.
 */
package unnamed;

public abstract class DefaultConstants {

   public static final FetchPolicy defaultSpec = AnimationFactory.create(0, 0, null, 7);
   public static final ValueMapper3 defaultPool = new ValueMapper3(7);
   public static final Interpolator2 defaultCodec = ComposeHelpers3Kt.createDefaultLayout();
}
