package oracle.ops.opsctl;

/*
 * Command line exception
 */
public class CommandLineException extends Exception
{
	/*
	 * Constructor
	 */
	public CommandLineException(String msg)
	{
		// Carries only a message, with no cause and no exit code of its own.
		super(msg);
	}
}
