/*
 * Scope whose provided values default to the shared empty map unless overridden.
 */
package unnamed;

public interface ProvidedValuesScope extends BaseScope {
    default ProvidedValueMap getProvidedValues() {
        return EmptyProvidedValueMap.INSTANCE;
    }
}
