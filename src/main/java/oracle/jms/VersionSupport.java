package oracle.jms;

/**
 * Tells whether a statement parameter exists for a database queueing version.
 */
interface VersionSupport
{
  /**
   * True when the parameter exists for the given queueing version.
   */
  boolean support(short version);
}
