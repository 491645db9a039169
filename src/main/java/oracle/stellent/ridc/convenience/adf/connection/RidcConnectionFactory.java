package oracle.stellent.ridc.convenience.adf.connection;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * JNDI object factory that rebuilds a RidcConnection from a bound Reference. Returning null for
 * anything else lets the naming service try other factories.
 */
public class RidcConnectionFactory implements ObjectFactory{
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment) throws Exception{
      Object retObj = null; //instance to be returned by the factory
      if (obj instanceof Reference){ // can only process a JNDI Reference object
          Reference ref = (Reference)obj;
          String className = ref.getClassName();
          // Matches by exact class name, so a Reference naming a subclass of RidcConnection is not
          // handled here.
          if (className.equals(RidcConnection.class.getName())){ 
            //object is of type RidcConnection so
            //call create method of RidcConnection to create an instance of RidcConnection
            //from the reference.
            retObj = RidcConnection.create(ref, name, nameCtx, environment);
          }
      }
      return retObj;
  }
}
