package oracle.stellent.ridc.i18n.locale;

import java.util.Locale;

import oracle.stellent.ridc.i18n.utils.MnemonicUtil;

/**
 * A localized message whose text may carry mnemonic notation.
 */
public class LocaleMessage extends BaseLocaleMessage
{
    /**
     * Parameters are substituted into the message text before any mnemonic handling.
     */
    public LocaleMessage(String bundle, String key, Object[] parameters)
    {
        super(bundle, key, parameters);
    }

    public LocaleMessage(String bundle, String key)
    {
        super(bundle, key);
    }

    @Override
    public String toString() {
        return getText();
    }

    /** Returns localized text without the mnemonic notation. */
    public String getText() {
        // Only the first '&' is removed, and any "(X)" suffix is kept; for example "&Open" becomes
        // "Open".
        return MnemonicUtil.extractLabelTextWithMnemonic(RIDCMessages.getString(getBundle(), getKey(), getParameters()));
    }


    /** Returns localized text without the mnemonic notation. */
    public String getText(Locale locale) {
        // Uses the overload that throws MissingResourceException when the key is absent in that
        // locale.
        return MnemonicUtil.extractLabelTextWithMnemonic(RIDCMessages.getString(locale, getBundle(), getKey(), getParameters()));
    }

    /** Returns localized text without the mnemonic notation. */
    public String getWithoutMnemonic() {
        // Also strips an anchoring "(X)" suffix, so "Open(&O)" and "Open(O)" both become "Open".
        return MnemonicUtil.extractLabelTextWithoutMnemonic(RIDCMessages.getString(getBundle(), getKey(), getParameters()));
    }

    /** Returns mnemonic letter, or zero if mnemonic is not set. */
    public char getMnemonicCharacter() {
        // The cast narrows the int result; zero means no mnemonic was found.
        return (char) MnemonicUtil.getMnemonicCharacter(RIDCMessages.getString(getBundle(), getKey(), getParameters()));
    }

    /** Returns mnemonic letter position, or zero if mnemonic is not set. */
    public int getMnemonicCharacterIndex() {
        // Zero is returned both for "no mnemonic" and for an indicator at position 0, so callers
        // cannot tell the two apart.
        return MnemonicUtil.getMnemonicIndex(RIDCMessages.getString(getBundle(), getKey(), getParameters()));
    }

}
