/*
 * Builds one shared LambdaWrapper around ComposeScreenLambda.SCREEN_CONTENT when the class loads.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final LambdaWrapper screenLambda;

    static {
        ComposeScreenLambda lambdaW = ComposeScreenLambda.SCREEN_CONTENT;
        screenLambda = new LambdaWrapper(lambdaW, false, -848946495);
    }
}
