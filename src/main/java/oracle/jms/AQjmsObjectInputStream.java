package oracle.jms;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads the object of an ObjectMessage, resolving its classes through the given class loader
 * (the caller's context loader), then the default way.
 */
class AQjmsObjectInputStream extends ObjectInputStream
{
  private final ClassLoader loader;

  AQjmsObjectInputStream(InputStream in, ClassLoader loader) throws IOException
  {
    super(in);
    this.loader = loader;
  }

  protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
  {
    try
    {
      // Passing false means resolving does not run the class's static initializers. Classes the
      // given loader cannot find fall back to the stream's default resolution.
      return Class.forName(desc.getName(), false, loader);
    }
    catch (ClassNotFoundException e)
    {
      return super.resolveClass(desc);
    }
  }
}
