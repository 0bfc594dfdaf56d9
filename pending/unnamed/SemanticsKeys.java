/*
 * Holds two shared PropertyKey definitions, each built from a name, a boolean and a
 * DefinitionLambda policy.
 */
package unnamed;

public abstract class SemanticsKeys {
    public static final PropertyKey testTagsAsResourceId = new PropertyKey("TestTagsAsResourceId", false, DefinitionLambda.testTagsPolicy);
    public static final PropertyKey accessibilityClassName = new PropertyKey("AccessibilityClassName", true, DefinitionLambda.classNamePolicy);
}
