/*
 * Handles labels in which '&' marks the next character as the keyboard mnemonic. It reads that
 * character and its position, and strips the notation for display. It can append a mnemonic as
 * "(X)" when the label lacks that letter, and can remove that suffix again. The setter methods
 * apply a LocaleMessage's stripped text and mnemonic to Swing buttons and labels. A static
 * validator, shared by every caller, decides which mnemonic keys addMnemonicToLabel accepts.
 */
package oracle.stellent.ridc.i18n.utils;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * A utility class that focuses on the functionality surrounding label and mnemonic handling for natively localized strings.
 */
public class MnemonicUtil
{
    /** Character used to indicate mnemonic for next character that follows. */
    public static final char MNEMONIC_INDICATOR = '&';
    /** Character used to indicate the mnemonic identified automatically has been inserted in anchoring parenthesis. */
    public static final char OPENING_PARENTHESIS= '(';
    /** Character used to indicate the mnemonic identified automatically has been inserted in anchoring parenthesis. */
    public static final char CLOSING_PARENTHESIS= ')';

    /**
     * Shared by every caller of isValidMnemonicKey; setting it to null makes every key count as
     * valid.
     */
    private static MnemonicKeyValidator mnemonicKeyValidator = new SimpleMnemonicKeyValidator();


    /**
     * Returns mnemonic character extracted from string, or zero if none.
     * @return mnemonic character
     */
    public static int getMnemonicCharacter(String labelAndMnemonic)
        throws NullPointerException{
        int mnemonicCharacter = 0;
        int indexOfMnemonicIndicator = labelAndMnemonic.indexOf(MNEMONIC_INDICATOR);
        // Only the first '&' counts, and an '&' at the very end yields 0; "Save &as" gives 'A'
        // because the letter is upper-cased.
        if (indexOfMnemonicIndicator > -1 && indexOfMnemonicIndicator + 1 < labelAndMnemonic.length())
            mnemonicCharacter = labelAndMnemonic.substring(indexOfMnemonicIndicator + 1, indexOfMnemonicIndicator + 2).toUpperCase().charAt(0);
        return mnemonicCharacter;
    }

    /**
     * Returns location of mnemonic character in the string.
     * @return mnemonic index
     */
    public static int getMnemonicIndex(String labelAndMnemonic)
        throws NullPointerException{
        int indexOfMnemonicIndicator = labelAndMnemonic.indexOf(MNEMONIC_INDICATOR);
        // The index of '&' equals the mnemonic letter's position once the '&' is removed: "Save
        // &as" gives 5, and 'a' sits at 5 in "Save as". When there is no '&' the result is 0, the
        // same value as a mnemonic on the first letter.
        return indexOfMnemonicIndicator != -1 ? indexOfMnemonicIndicator : 0;
    }


    /** Removes mnemonic notation from string so can be used as function label. */
    public static String extractLabelTextWithMnemonic(String labelAndMnemonic)
        throws NullPointerException{
        String label;
        if (labelAndMnemonic.length() == 0)
            label = "";
        else {
            // Removes only the first '&' and leaves any parentheses: "Save(&S)" becomes "Save(S)".
            int indexOfMnemonicIndicator = labelAndMnemonic.indexOf(MNEMONIC_INDICATOR);
            if (indexOfMnemonicIndicator < 0) {
                label = labelAndMnemonic;
            } else {
                StringBuffer sb = new StringBuffer(labelAndMnemonic);
                label = sb.deleteCharAt(indexOfMnemonicIndicator).toString();
            }
        }
        return label;
    }

    public static String addMnemonicToLabel(String label, char mnemonic)
        throws NullPointerException {
        String labelAndMnemonic;
        // The check against the label ignores case, so label "Open" with 'p' stays "Open", while
        // 'x' gives "Open(x)".
        if (!isValidMnemonicKey(mnemonic)) {
            labelAndMnemonic = label;
        } else if (label.toUpperCase().indexOf(Character.toUpperCase(mnemonic)) >= 0) {
            labelAndMnemonic = label;
        } else {
           labelAndMnemonic = label + OPENING_PARENTHESIS + mnemonic + CLOSING_PARENTHESIS;
        }
        return labelAndMnemonic;
    }

    /** Removes mnemonic notation from string including anchoring parentheses if they exist. */
    public static String extractLabelTextWithoutMnemonic(String labelAndMnemonic)
        throws NullPointerException {
        String label;
        if (labelAndMnemonic.length() == 0)
            label = "";
        else {
            int indexOfMnemonicIndicator = labelAndMnemonic.indexOf(MNEMONIC_INDICATOR);
            if (indexOfMnemonicIndicator < 0) {
                // Without '&', only a final "(c)" holding exactly one character is stripped:
                // "Open(X)" becomes "Open", but "Open(XY)" is kept.
                int indexOfOpeningParenthesis = labelAndMnemonic.lastIndexOf(OPENING_PARENTHESIS);
                int indexOfClosingParenthesis = labelAndMnemonic.lastIndexOf(CLOSING_PARENTHESIS);
                if (indexOfOpeningParenthesis >= 0 && indexOfOpeningParenthesis + 2 == indexOfClosingParenthesis) {
                    StringBuffer sb = new StringBuffer(labelAndMnemonic);
                    label = sb.delete(indexOfOpeningParenthesis, indexOfClosingParenthesis + 1).toString();
                } else {
                    label = labelAndMnemonic;
                }
            } else {
                int indexOfOpeningParenthesis = labelAndMnemonic.lastIndexOf(OPENING_PARENTHESIS, indexOfMnemonicIndicator);
                int indexOfClosingParenthesis = labelAndMnemonic.indexOf(CLOSING_PARENTHESIS, indexOfMnemonicIndicator);
                StringBuffer sb = new StringBuffer(labelAndMnemonic);
                // "Open(&X)" drops the whole "(&X)" to give "Open"; otherwise only the '&' goes,
                // so "Save &as" becomes "Save as".
                if (indexOfOpeningParenthesis == indexOfMnemonicIndicator - 1 &&
                    indexOfClosingParenthesis == indexOfMnemonicIndicator + 2) {
                    sb.delete(indexOfOpeningParenthesis, indexOfClosingParenthesis + 1);
                } else {
                    sb.deleteCharAt(indexOfMnemonicIndicator);
                }
                label = sb.toString();
            }
        }
        return label;
    }

    public static void setTextAndMnemonic(AbstractButton button, LocaleMessage buttonText)
    {
        button.setText(buttonText.getText());
        // The mnemonic comes back upper-cased, or 0 when the text has no '&'.
        button.setMnemonic(buttonText.getMnemonicCharacter());
    }

    public static void setLabelAndTextFor(JLabel label, Component labelFor, LocaleMessage labelText)
    {
        label.setText(labelText.getText());
        label.setDisplayedMnemonic(labelText.getMnemonicCharacter());
        // Ties the label to the component that receives focus when its displayed mnemonic is used.
        label.setLabelFor(labelFor);
    }

    public static boolean isValidMnemonicKey(int key) {
        boolean isValid = true;
        MnemonicKeyValidator validator = getMnemonicKeyValidator();
        if (validator != null) {
            isValid = validator.isValidMnemonicKey(key);
        }
        return isValid;
    }

    public static void setMnemonicKeyValidator(MnemonicKeyValidator mnemonicKeyValidator) {
        MnemonicUtil.mnemonicKeyValidator = mnemonicKeyValidator;
    }

    public static MnemonicKeyValidator getMnemonicKeyValidator() {
        return mnemonicKeyValidator;
    }
}
