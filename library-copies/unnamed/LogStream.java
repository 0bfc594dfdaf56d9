// Library copy of SLF4J's org.slf4j.helpers.Reporter.TargetChoice; nothing in the app names it, out of the build: the build uses the library itself.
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
