/*
 * Stateless editor command: write emits op 0 with the builder's built result and an empty string.
 * Any two instances are equal and hash like the Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditorCommand {
    @Override
    public final void write(EditorWriter editorWriter) {
        editorWriter.writeOp(0, ((PlacementBuilder) editorWriter.builder).build(), "");
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
