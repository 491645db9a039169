package oracle.stellent.ridc.i18n.utils;

/**
 * Lets callers plug in a rule for which characters may serve as mnemonics.
 */
public interface MnemonicKeyValidator
{
    /** Returns true if specified character is a valid mnemonic code. */
    public boolean isValidMnemonicKey(int mnemonicCode);
}
