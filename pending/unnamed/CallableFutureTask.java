/*
 * Future that runs a wrapped Callable through a CallableAdapter kept in the volatile task field.
 * run, afterDone and pendingToString all read that field, and it is set to null once the task has
 * run or the future completes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends AbstractTaskFuture
    implements RunnableFuture
{

    public volatile TaskRunnable2 task;

    public CallableFutureTask(Callable callable)
    {
        task = new CallableAdapter(this, callable);
    }

    @Override
    public final void afterDone()
    {
        super.afterDone();
        // Only a completion that was interrupted forwards interrupt to a task still held.
        if (wasInterrupted())
        {
            TaskRunnable2 taskrunnable2 = task;
            if (taskrunnable2 != null)
                taskrunnable2.interrupt();
        }
        task = null;
    }

    @Override
    public final String pendingToString()
    {
        TaskRunnable2 taskrunnable2 = task;
        if (taskrunnable2 != null)
            return (new StringBuilder("task=[")).append(taskrunnable2).append("]").toString();
        else
            return super.pendingToString();
    }

    @Override
    public final void run()
    {
        TaskRunnable2 taskrunnable2 = task;
        if (taskrunnable2 != null)
            taskrunnable2.run();
        // A later run finds null and does nothing; with the no-argument constructor task starts
        // null, so run never does anything.
        task = null;
    }

    public CallableFutureTask()
    {
    }
}
