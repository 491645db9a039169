// Stand-in for the IDE host's script runner (not rebuilt): the settings and outcome of a script run.
package oracle.dbtools.raptor.newscriptrunner;

public class ScriptRunnerContext {
  private int _sqlError;
  private boolean _exited;
  private WrapListenBufferOutputStream _out;

  /** A non-zero value stops the script at its first failing statement (WHENEVER SQLERROR EXIT). */
  public void setSqlError(int action) { _sqlError = action; }
  public int getSqlError() { return _sqlError; }
  public boolean getExited() { return _exited; }
  public void setExited(boolean exited) { _exited = exited; }
  public void setOutputStreamWrapper(WrapListenBufferOutputStream out) { _out = out; }
  public WrapListenBufferOutputStream getOutputStream() { return _out; }
}
