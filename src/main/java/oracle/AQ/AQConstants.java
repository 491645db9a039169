package oracle.AQ;

/**
 * Constants shared by the queueing API and the JMS layer (AQjmsConstants extends it).
 */
public class AQConstants
{
}
