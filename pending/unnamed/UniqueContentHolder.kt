package unnamed

public abstract class UniqueContentHolder {
  public companion object {
    /**
     * Created once with the companion, so every caller shares this instance.
     */
    public val UNIQUE_CONTENT: hvc = hvc("UniqueContent", emptyList(), emptyList(), emptyList())
  }
}
