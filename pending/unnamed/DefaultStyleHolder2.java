/*
 * Builds one shared LambdaWrapper around ComposeSetter.DEFAULT when the class loads.
 */
package unnamed;

public abstract class DefaultStyleHolder2 {
    public static final LambdaWrapper defaultStyle;

    static {
        ComposeSetter setter = ComposeSetter.DEFAULT;
        defaultStyle = new LambdaWrapper(setter, false, -1759434350);
    }
}
