// Stand-in for the UI toolkit (not rebuilt): labels with '&' before their mnemonic letter.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils {
  private static int mnemonicIndex(String s) {
    for (int i = 0; i < s.length() - 1; i++) {
      if (s.charAt(i) == '&') {
        if (s.charAt(i + 1) != '&') return i;
        i++;
      }
    }
    return -1;
  }

  /** The label without its mnemonic marker; "&&" stands for a plain '&'. */
  public static String stripMnemonic(String s) {
    if (s == null) return null;
    int i = mnemonicIndex(s);
    String out = i < 0 ? s : s.substring(0, i) + s.substring(i + 1);
    return out.replace("&&", "&");
  }

  /** Index of the mnemonic letter in the stripped label, or -1 when there is none. */
  public static int getMnemonicIndex(String s) {
    int i = s == null ? -1 : mnemonicIndex(s);
    return i < 0 ? -1 : s.substring(0, i).replace("&&", "&").length();
  }

  /** The key code of the mnemonic letter, or 0 when there is none. */
  public static int getMnemonicKeyCode(String s) {
    int i = s == null ? -1 : mnemonicIndex(s);
    return i < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(s.charAt(i + 1)));
  }
}
