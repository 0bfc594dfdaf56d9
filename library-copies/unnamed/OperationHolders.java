// Library copy of Compose runtime's SnapshotThreadLocal statics (two SnapshotThreadLocal instances, OperationHolder type 21); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public abstract class OperationHolders {

   /**
    * Two distinct instances built from the same argument.
    */
   public static final OperationHolder first = new OperationHolder(21);
   public static final OperationHolder second = new OperationHolder(21);
}
