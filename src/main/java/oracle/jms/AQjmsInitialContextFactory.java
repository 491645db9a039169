package oracle.jms;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 *    Implementation of <tt>InitialContextFactory</tt> interface
 *    for JMS JNDI registry.
 * @see oracle.jms.AQjmsContext
 */

public class AQjmsInitialContextFactory implements InitialContextFactory {

/**
 * Each call returns a new context built from the given environment; nothing is shared between
 * calls.
 */
public Context getInitialContext(Hashtable env)
    throws NamingException {
	return new AQjmsContext(env);
}

}
