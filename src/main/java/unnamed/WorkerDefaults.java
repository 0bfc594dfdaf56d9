/*
 * Loading the class sets DEFAULT_FLAGS to 0 and calls makeWorkTag with "WorkerFactory", discarding
 * the result.
 */
package unnamed;

public abstract class WorkerDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      MultiTypeAdapter4.makeWorkTag("WorkerFactory");
   }
}
