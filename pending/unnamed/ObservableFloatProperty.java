/*
 * Observes a float property. After each change, it records the new value as a FloatTextValue in
 * the owner's attribute store, under the given label or, if the label is null, under the
 * property's own name.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ObservableFloatProperty extends ObservableProperty {
    public final PropertyOwner owner;
    public final String label;

    public ObservableFloatProperty(PropertyOwner propertyOwner, float f, String str) {
        super(Float.valueOf(f));
        this.owner = propertyOwner;
        this.label = str;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        ((Number) obj).floatValue();
        float floatValue2 = ((Number) obj2).floatValue();
        // A NaN new value is not stored, so the attribute store is left as it was.
        if (Float.isNaN(floatValue2)) {
            return;
        }
        AttributeStore attributeStore = owner.attributes;
        String str = label;
        if (str == null) {
            str = kProperty.getName();
        }
        attributeStore.put(str, new FloatTextValue(floatValue2));
    }
}
