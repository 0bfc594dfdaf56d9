package unnamed

/** The memberless abstract base that BaseUseAdapter extends. */
abstract class AdapterBase
