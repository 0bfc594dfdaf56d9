package unnamed;

public abstract class OperationHolders {

   /**
    * Two distinct instances built from the same argument.
    */
   public static final OperationHolder first = new OperationHolder(21);
   public static final OperationHolder second = new OperationHolder(21);
}
