/*
 * Masks text by building a new value from the input's length and the bulletChar character, so the
 * content of the input never reaches the output. The transformed text is paired with the shared
 * ModuleHolder.defaults.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class BulletMaskTransformation implements Creator {
    @Override
    public final TransformedText create(MutableValue value) {
        char bulletChar = (char) 8226;
        TextStyle2 stylee = ModuleHolder.defaults;

        return new TransformedText(
                new MutableValue(StringsKt.P(value.text.length(), String.valueOf(bulletChar))),
                stylee
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances compare equal, and hashCode returns a constant, so the two methods
        // stay consistent.
        return this == obj || (obj instanceof BulletMaskTransformation);
    }

    @Override
    public final int hashCode() {
        return Character.hashCode((char) 8226);
    }
}
