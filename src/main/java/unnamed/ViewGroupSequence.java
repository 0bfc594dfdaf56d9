/*
 * Kotlin sequence whose iterator comes from one of three sources chosen by kind: a stored
 * iterator, a growable list of entries, or a traversal of a view group's hierarchy.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupSequence implements Sequence {
    public final int kind;
    public final Object source;

    public ViewGroupSequence(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    public ViewGroupSequence() {
        kind = 1;
        this.source = new ArrayList();
    }

    /**
     * Returns the same iterator object on every call, so a second iteration resumes where the
     * first one stopped.
     */
    private final Iterator storedIterator() {
        return (Iterator) this.source;
    }

    /**
     * Works only for the list-backed kind 1. In the ValueElement, the title goes first and the key
     * second.
     */
    public void addEntry(Object key, String title) {
        ((ArrayList) this.source).add(new ValueElement(title, key));
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return storedIterator();
            case 1:
                return ((ArrayList) this.source).iterator();
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                return new ViewHierarchyIterator(new ViewGroupIterator(viewGroup));
        }
    }
}
