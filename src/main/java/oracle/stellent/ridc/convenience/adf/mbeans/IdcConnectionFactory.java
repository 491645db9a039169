/*
 * JNDI object factory that turns a Reference whose class name is IdcConnection's into an
 * IdcConnection through IdcConnection.create. For any other object it returns null, which JNDI
 * reads as "this factory cannot build it".
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * JNDI object factory that creates IdcConnection instances from references.
 */
public class IdcConnectionFactory implements ObjectFactory {
    
    
    public IdcConnectionFactory() {
        super();
    }
    

    @SuppressWarnings("unchecked")
    @Override public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment) throws Exception {
        Object retObj = null;

        if (obj instanceof Reference) {

            Reference ref=(Reference)obj;
            String className=ref.getClassName();

            // The runtime class name equals IdcConnectionConstants.CONNECTION_CLASS_NAME, so
            // references built by IdcConnection.getReference match here.
            if (className.equals(IdcConnection.class.getName())) {
                retObj = IdcConnection.create(ref, name, nameCtx, environment);
            }
        }
        return retObj;
    }
}
