// Stand-in of the UI toolkit: decides how a port is drawn.
package oracle.bali.dbUI.graph;

import oracle.bali.ewt.graphics.Appearance;

public interface PortAppearanceProvider
{
  /** The appearance of the port, given the default one (which must not be changed). */
  Appearance getPortAppearance(Port port, Appearance appearance);
}
