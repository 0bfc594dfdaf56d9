/*
 * Keeps a stack of frames for an AnnotationSet owner, plus a list of recorded bindings. decorate
 * turns the first IllegalArgumentException it sees into one whose message lists each frame's type
 * and name. popFrame removes the newest frame. When the stack empties, popFrame calls remove on
 * the owner's threadFrames and can write the recorded bindings into the owner's adapters map under
 * that map's lock.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import com.squareup.moshi.JsonAdapter;

public final class AdapterErrorTrace {
    /**
     * Set by the first decorate call, so later calls return their exception untouched and the
     * frame list appears in at most one message.
     */
    public boolean hasDecorated;
    public final AnnotationSet owner;
    public final ArrayList bindings;
    public final ArrayDeque frames;

    public AdapterErrorTrace(AnnotationSet annotationSet) {
        this.owner = annotationSet;
        this.bindings = new ArrayList();
        this.frames = new ArrayDeque();
    }

    public final IllegalArgumentException decorate(IllegalArgumentException cause) {
        if (!this.hasDecorated) {
            this.hasDecorated = true;
            ArrayDeque arrayDeque = this.frames;
            // A lone unnamed frame adds nothing useful to the message.
            if (arrayDeque.size() != 1 || ((BindingFrame) arrayDeque.getFirst()).name != null) {
                // Frames are listed from the end that popFrame removes toward the first one. A
                // message x with two named frames becomes x plus two lines of the form "for type
                // name", newest first.
                StringBuilder sb = new StringBuilder(cause.getMessage());
                Iterator descendingIterator = arrayDeque.descendingIterator();
                while (descendingIterator.hasNext()) {
                    BindingFrame frame = (BindingFrame) descendingIterator.next();
                    sb.append("\nfor ");
                    Type type = frame.type;
                    String name = frame.name;
                    sb.append(type);
                    if (name != null) {
                        sb.append(' ');
                        sb.append(name);
                    }
                }
                // The original exception is kept as the cause of the new one.
                return new IllegalArgumentException(sb.toString(), cause);
            }
        }
        return cause;
    }

    public final void popFrame(boolean restoreBindings) {
        ArrayDeque arrayDeque = this.frames;
        // removeLast throws NoSuchElementException on an empty deque, so every call must match an
        // earlier push.
        arrayDeque.removeLast();
        if (arrayDeque.isEmpty()) {
            this.owner.threadFrames.remove();
            if (restoreBindings) {
                synchronized (this.owner.adapters) {
                    int size = this.bindings.size();
                    for (int i = 0; i < size; i++) {
                        BindingFrame binding = (BindingFrame) this.bindings.get(i);
                        // If the key was absent, binding.previous is stored. If it already had an
                        // adapter, that adapter is put back and recorded in binding.previous, so
                        // an existing entry always wins.
                        JsonAdapter replaced = (JsonAdapter) this.owner.adapters.put(binding.key, binding.previous);
                        if (replaced != null) {
                            binding.previous = replaced;
                            this.owner.adapters.put(binding.key, replaced);
                        }
                    }
                }
            }
        }
    }
}
