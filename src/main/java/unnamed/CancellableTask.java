/*
 * A unit of work that is begun with start and stopped early with cancel.
 */
package unnamed;

public interface CancellableTask {
    public abstract void cancel();

    public abstract void start();
}
