package oracle.jms.plsql;

import java.io.IOException;

/**
 * The content of a message being built or read by the database-side helpers: flush() gives its
 * serialized form, clean() drops it.
 */
abstract class MsgEntity
{
  /**
   * Drops the content; call flush first when its bytes are still needed.
   */
  abstract void clean() throws IOException;

  abstract byte[] flush() throws IOException;
}
