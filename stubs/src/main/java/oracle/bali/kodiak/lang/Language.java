// Stand-in of the UI toolkit: Language.
package oracle.bali.kodiak.lang;

public class Language
{
}
