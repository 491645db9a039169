// Stand-in for the IDE host's database texts (not rebuilt).
package oracle.dbtools.db;

import oracle.dbtools.raptor.utils.MessagesBase;

public class Messages extends MessagesBase {
  private static final Messages INSTANCE = new Messages();

  private Messages() {
    super("oracle.dbtools.db.Messages", Messages.class.getClassLoader());
  }

  public static String getString(String key) {
    return INSTANCE.getStringImpl(key);
  }
}
