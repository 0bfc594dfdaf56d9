/*
 * Holds two LambdaWrapper constants built once when the class loads, each wrapping a
 * CompositionLambdas entry together with false and a fixed integer.
 */
package unnamed;

public abstract class ConfigRegistry {
    public static final LambdaWrapper searchPipelineLabelLambda;
    public static final LambdaWrapper itemContentLambda;

    static {
        CompositionLambdas searchPipelineLabel = CompositionLambdas.SearchPipelineLabel;
        searchPipelineLabelLambda = new LambdaWrapper(searchPipelineLabel, false, -987063955);
        CompositionLambdas itemContent = CompositionLambdas.ItemContent;
        itemContentLambda = new LambdaWrapper(itemContent, false, -1454870836);
    }
}
