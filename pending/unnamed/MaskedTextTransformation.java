/*
 * Stores one string in a ComposeHelpers subclass and adds no behaviour of its own.
 */
package unnamed;

public final class MaskedTextTransformation extends ComposeHelpers {

    public final String text;

    public MaskedTextTransformation(String str) {
        this.text = str;
    }

}
