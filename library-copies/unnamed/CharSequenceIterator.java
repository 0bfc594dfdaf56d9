// Library copy of Compose UI text's androidx.compose.ui.text.android.CharSequenceCharacterIterator; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator
{
    public final CharSequence text;
    /**
     * Exclusive end of the walk; it is not checked against text.length(), so callers must keep it
     * within the text or charAt will throw.
     */
    public final int endIndex;
    public int index;
    
    public CharSequenceIterator(final int endIndex, final CharSequence text) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }
    
    @Override
    public final Object clone() {
        try {
            // Object.clone copies fields shallowly: the copy shares text but keeps its own index.
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            // CharacterIterator extends Cloneable, so super.clone cannot raise this here.
            throw new InternalError();
        }
    }
    
    @Override
    public final char current() {
        final int index = this.index;
        char char1;
        if (index == this.endIndex) {
            char1 = '\uffff';
        }
        else {
            char1 = this.text.charAt(index);
        }
        return char1;
    }
    
    @Override
    public final char first() {
        this.index = 0;
        return this.current();
    }
    
    @Override
    public final int getBeginIndex() {
        return 0;
    }
    
    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }
    
    @Override
    public final int getIndex() {
        return this.index;
    }
    
    @Override
    public final char last() {
        final int endIndex = this.endIndex;
        // With an empty range, index stays at 0, which is also the end, and DONE is returned.
        if (endIndex == 0) {
            this.index = endIndex;
            return '\uffff';
        }
        final int index = endIndex - 1;
        this.index = index;
        return this.text.charAt(index);
    }
    
    @Override
    public final char next() {
        final int index = this.index + 1;
        this.index = index;
        final int index2 = this.endIndex;
        char charAt;
        // Clamps so stepping past the end parks at endIndex; e.g. endIndex 3 and index 2 gives
        // index 3 and DONE, and a further call stays at 3.
        if (index >= index2) {
            this.index = index2;
            charAt = '\uffff';
        }
        else {
            charAt = this.text.charAt(index);
        }
        return charAt;
    }
    
    @Override
    public final char previous() {
        final int index = this.index;
        // At the start the index is left unchanged and DONE is returned.
        if (index <= 0) {
            return '\uffff';
        }
        this.index = index - 1;
        return this.text.charAt(this.index);
    }
    
    @Override
    public final char setIndex(final int index) {
        // endIndex itself is a valid position, where current() gives DONE.
        if (index <= this.endIndex && index >= 0) {
            this.index = index;
            return this.current();
        }
        throw new IllegalArgumentException("invalid position");
    }
}
