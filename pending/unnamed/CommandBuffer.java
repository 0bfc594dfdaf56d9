/*
 * Queues commands with their int and object arguments in three growable arrays, then runs them in
 * order and empties itself. push appends a command and reserves room for its intCount ints and
 * objectCount objects. execute walks the commands with an ExecutionState whose int and object
 * offsets advance by each finished command's counts, so the offsets point past the arguments of
 * commands already run. clear resets all three counts so the buffer can be filled again.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import okhttp3.Dispatcher;

public final class CommandBuffer extends UiUtilsKt {
    public int commandCount;
    public Command[] commands = new Command[16];
    public int intCount;
    public int[] ints = new int[16];
    public int objectCount;
    public Object[] objects = new Object[16];

    public final void clear() {
        this.commandCount = 0;
        this.intCount = 0;
        // Object slots are nulled up to objectCount so the buffer keeps no references after a run;
        // the ints need no clearing.
        ArraysKt.fill(this.objects, null, 0, this.objectCount);
        this.objectCount = 0;
    }

    public final void execute(UndoableState undoableState, ListLayoutState listLayoutState, Dispatcher dispatcher, PageProvider pageProvider) {
        // The loop reads commands[index] before checking the count, so an empty buffer skips it;
        // clear still runs.
        if (isNotEmpty()) {
            ExecutionState executionState = new ExecutionState(this);
            CommandBuffer commandBuffer = (CommandBuffer) executionState.buffer;
            while (true) {
                Command command = commandBuffer.commands[executionState.index];
                ScrollItemKey key = command.keyFor(executionState);
                try {
                    command.execute(executionState, undoableState, listLayoutState, dispatcher, pageProvider);
                } catch (Throwable throwable) {
                    // On a throw, if a page provider is present, the throwable gets an ActionThunk
                    // with this key before it is rethrown; clear is then never reached.
                    if (pageProvider != null) {
                        ViewManagerOnDemandReactModule.attachCommand(throwable, new ActionThunk(key, listLayoutState, pageProvider, 3));
                    }
                    throw throwable;
                }
                // The index is read again after the command runs, and the loop stops once it
                // reaches commandCount. Example: A takes 2 ints and 1 object, B takes 1 int: after
                // A the offsets are 2 and 1, after B 3 and 1, and index 2 ends the loop.
                int index = executionState.index;
                if (index < commandBuffer.commandCount) {
                    Command current = commandBuffer.commands[index];
                    executionState.intOffset += current.intCount;
                    executionState.objectOffset += current.objectCount;
                    int next = index + 1;
                    executionState.index = next;
                    if (next >= commandBuffer.commandCount) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.commandCount == 0;
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void push(Command command) {
        int count = this.commandCount;
        if (count == this.commands.length) {
            // Grows by the current size, but adds no more than 1024 slots: 16 becomes 32, and 2048
            // becomes 3072.
            Command[] commandArr = new Command[RangesKt.coerceAtMost(count, 1024) + count];
            System.arraycopy(this.commands, 0, commandArr, 0, this.commandCount);
            this.commands = commandArr;
        }
        int requiredInts = this.intCount + command.intCount;
        int requiredObjects = this.objectCount + command.objectCount;
        int length = this.ints.length;
        if (requiredInts > length) {
            // Grow by the current size (at most 1024), but at least to what is required.
            int newIntLength = length + (length < 1024 ? length : 1024);
            // Example: 16 ints with 10 in use, and a command needing 30: 16 + 16 = 32 is below 40,
            // so the new array holds 40.
            if (newIntLength < requiredInts) {
                newIntLength = requiredInts;
            }
            int[] iArr = new int[newIntLength];
            ArraysKt.k(0, 0, this.ints, iArr, length);
            this.ints = iArr;
        }
        int length2 = this.objects.length;
        if (requiredObjects > length2) {
            // Objects grow the same way; requiredObjects becomes the new length, taking the larger
            // of itself and the grown size.
            int newObjectLength = length2 + (length2 < 1024 ? length2 : 1024);
            if (newObjectLength >= requiredObjects) {
                requiredObjects = newObjectLength;
            }
            Object[] objArr = new Object[requiredObjects];
            System.arraycopy(this.objects, 0, objArr, 0, length2);
            this.objects = objArr;
        }
        // Counts are raised only after room exists, so intCount and objectCount never exceed their
        // array lengths.
        Command[] commandArr2 = this.commands;
        int index = this.commandCount;
        this.commandCount = index + 1;
        commandArr2[index] = command;
        this.intCount += command.intCount;
        this.objectCount += command.objectCount;
    }
}
