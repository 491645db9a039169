package oracle.stellent.ridc.i18n.utils;

/**
 * Rejects mnemonic characters from Unicode blocks (CJK, Hangul, Kana, Yi and the like)
 * that are less suitable as mnemonics.
 */
public class SimpleMnemonicKeyValidator
    implements MnemonicKeyValidator
{
    public SimpleMnemonicKeyValidator()
    {
    }

    /** Returns true if specified mnemonic is not within a character range initially found to be less suitable. */
    @Override
    public boolean isValidMnemonicKey(int mnemonic)
    {
        // Get character range.
        Character.UnicodeBlock cub = Character.UnicodeBlock.of((char) mnemonic);

        // Check character ranges known to be less suitable as mnemonics;
        // characters outside any block are rejected too.
        if (cub == null ||
             cub.equals(Character.UnicodeBlock.HIRAGANA) ||
             cub.equals(Character.UnicodeBlock.BOPOMOFO) ||
             cub.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) ||
             cub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) ||
             cub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS) ||
             cub.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) ||
             cub.equals(Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT) ||
             cub.equals(Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION) ||
             cub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) ||
             cub.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) ||
             cub.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) ||
             cub.equals(Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) ||
             cub.equals(Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO) ||
             cub.equals(Character.UnicodeBlock.HANGUL_JAMO) ||
             cub.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) ||
             cub.equals(Character.UnicodeBlock.HIRAGANA) ||
             cub.equals(Character.UnicodeBlock.KANBUN) ||
             cub.equals(Character.UnicodeBlock.KANGXI_RADICALS) ||
             cub.equals(Character.UnicodeBlock.KATAKANA) ||
             cub.equals(Character.UnicodeBlock.YI_RADICALS) ||
             cub.equals(Character.UnicodeBlock.YI_SYLLABLES))
            return false;
        
        // Return default.
        return true;
    }
}
