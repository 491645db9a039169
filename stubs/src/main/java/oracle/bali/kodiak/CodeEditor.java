// Stand-in of the UI toolkit: CodeEditor.
package oracle.bali.kodiak;

public class CodeEditor
{
}
