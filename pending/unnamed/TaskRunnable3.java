/*
 * Runnable that calls handle with the stored session on the stored handler. kind selects a branch,
 * and both branches make that same call.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final TaskHandler$handleSessionTasks$1 handler;
    public final SessionManager session;

    public TaskRunnable3(TaskHandler$handleSessionTasks$1 taskHandler$handleSessionTasks$1, SessionManager sessionManager, int i) {
        this.kind = i;
        this.handler = taskHandler$handleSessionTasks$1;
        this.session = sessionManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.handler.handle(this.session);
                return;
            default:
                this.handler.handle(this.session);
                return;
        }
    }
}
