/*
 * Pairs a Runnable with the submission time and blocking flag held by QueuedTask, and run
 * delegates straight to it. toString yields Task[<simple class name>@<hexAddress>,
 * <submissionTime>, Blocking or Non-blocking], with the closing bracket appended last.
 */
package unnamed;

public final class SchedulerTask extends QueuedTask {

    public final Runnable task;

    public SchedulerTask(Runnable task, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        return PayloadUtils.appendCharAndGet(builder.append(this.task.getClass().getSimpleName()).append('@').append(ActionIconResolver.hexAddress(this.task)).append(", ").append(super.submissionTime).append(", "),
                super.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
