package unnamed;

/**
 * Names the two standard process output streams.
 */
public enum LogStream {
  Stderr,
  Stdout,
  ;

  LogStream() {}
}
