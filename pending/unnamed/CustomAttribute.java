/*
 * Reads one custom attribute from an XML element's styled attributes into a typed value object and
 * stores it in the given map under its name. parseAttributes walks the attribute indices, taking a
 * name from index 0 or 10 and a type with its value from the others. setValue then puts the value
 * into the field that matches the type. The copy constructor keeps the source's type and takes a
 * new value through the same setValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class CustomAttribute {
    public AttributeType type;
    public int intValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public boolean isMethod = false;
    public int colorValue;

    public CustomAttribute(CustomAttribute customAttribute, Object value) {
        this.type = customAttribute.type;
        setValue(value);
    }

    public static void parseAttributes(Context context, XmlResourceParser xmlResourceParser, HashMap hashMap) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.ATTRIBUTES);
        int indexCount = typedArray.getIndexCount();
        String name = null;
        AttributeType attributeType = null;
        boolean isMethod = false;
        Object value = null;
        // Indices are handled in the order the TypedArray reports them, so when several typed
        // indices appear, the last one read sets both type and value.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                String string = typedArray.getString(index);
                // Upper-cases only the first character, so "alpha" becomes "Alpha"; an empty or
                // missing string is kept as it is.
                if (string != null && string.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Character.toUpperCase(string.charAt(0)));
                    sb.append(string.substring(1));
                    string = sb.toString();
                }
                name = string;
            } else if (index != 10) {
                if (index == 1) {
                    value = Boolean.valueOf(typedArray.getBoolean(index, false));
                    attributeType = AttributeType.BOOLEAN_TYPE;
                } else if (index == 3) {
                    attributeType = AttributeType.COLOR_TYPE;
                    value = Integer.valueOf(typedArray.getColor(index, 0));
                } else if (index == 2) {
                    attributeType = AttributeType.COLOR_DRAWABLE_TYPE;
                    value = Integer.valueOf(typedArray.getColor(index, 0));
                } else if (index == 7) {
                    attributeType = AttributeType.DIMENSION_TYPE;
                    // Index 7 passes getDimension's result through applyDimension with unit 1 and
                    // the display metrics, whereas index 4 keeps getDimension's result as it is.
                    value = Float.valueOf(TypedValue.applyDimension(1, typedArray.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                } else if (index == 4) {
                    attributeType = AttributeType.DIMENSION_TYPE;
                    value = Float.valueOf(typedArray.getDimension(index, 0.0f));
                } else if (index == 5) {
                    attributeType = AttributeType.FLOAT_TYPE;
                    value = Float.valueOf(typedArray.getFloat(index, Float.NaN));
                } else if (index == 6) {
                    attributeType = AttributeType.INT_TYPE;
                    value = Integer.valueOf(typedArray.getInteger(index, -1));
                } else if (index == 9) {
                    attributeType = AttributeType.STRING_TYPE;
                    value = typedArray.getString(index);
                } else if (index == 8) {
                    attributeType = AttributeType.REFERENCE_TYPE;
                    int resourceId = typedArray.getResourceId(index, -1);
                    // Without a resource id, the raw integer is used instead, so a plain number is
                    // still accepted; -1 means neither was found.
                    if (resourceId == -1) {
                        resourceId = typedArray.getInt(index, -1);
                    }
                    value = Integer.valueOf(resourceId);
                }
            } else {
                name = typedArray.getString(index);
                isMethod = true;
            }
        }
        // Nothing is stored unless both a name and a value were found; a repeated name replaces
        // the earlier entry in the map.
        if (!(name == null || value == null)) {
            CustomAttribute customAttribute = new CustomAttribute();
            customAttribute.type = attributeType;
            customAttribute.isMethod = isMethod;
            customAttribute.setValue(value);
            hashMap.put(name, customAttribute);
        }
        typedArray.recycle();
    }

    public final void setValue(Object value) {
        // Ordinals 0 and 7 go to intValue, 1 and 6 to floatValue, 2 and 3 to colorValue, 4 to
        // stringValue and 5 to booleanValue; any other ordinal stores nothing. A value of the
        // wrong boxed type throws ClassCastException.
        switch (this.type.ordinal()) {
            case 0:
            case 7:
                this.intValue = ((Integer) value).intValue();
                return;
            case 1:
                this.floatValue = ((Float) value).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) value).intValue();
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.booleanValue = ((Boolean) value).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) value).floatValue();
                return;
            default:
                return;
        }
    }

    public CustomAttribute() {
    }
}
