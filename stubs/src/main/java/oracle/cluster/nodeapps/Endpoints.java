/* Stand-in for the cluster manager's listener end points, as the opsctl part calls it: "[TCP:]port[,port...][/TCPS:port...][/IPC:key...]" parsed by protocol. */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Endpoints
{
  private final Map<String, List<String>> m_byProtocol = new LinkedHashMap<String, List<String>>();

  /** Parses the end points written with the given separator between protocols (none: TCP:1521). */
  public Endpoints(String spec, String separator)
  {
    if (spec == null)
      spec = "TCP:1521";
    for (String part : spec.split(java.util.regex.Pattern.quote(separator)))
    {
      if (part.trim().length() == 0)
        continue;
      int i = part.indexOf(':');
      String proto = i < 0 ? "TCP" : part.substring(0, i).trim().toUpperCase();
      String vals = i < 0 ? part : part.substring(i + 1);
      if (!proto.matches("TCP|TCPS|IPC|NMP|SDP|EXADIRECT"))
        throw new ListenerException("invalid protocol " + proto + " in end points " + spec);
      List<String> l = m_byProtocol.computeIfAbsent(proto, k -> new ArrayList<String>());
      for (String v : vals.split(","))
      {
        if (proto.startsWith("TCP") && !v.trim().matches("\\d{1,5}"))
          throw new ListenerException("invalid port " + v + " in end points " + spec);
        l.add(v.trim());
      }
    }
    if (m_byProtocol.isEmpty())
      throw new ListenerException("no end points in " + spec);
  }

  private String str(String proto)
  {
    List<String> l = m_byProtocol.get(proto);
    return l == null ? "" : String.join(",", l);
  }

  public String getTCPPortStr()
  {
    return str("TCP");
  }

  public String getTCPSPortStr()
  {
    return str("TCPS");
  }

  @Override
  public String toString()
  {
    StringBuilder b = new StringBuilder();
    for (Map.Entry<String, List<String>> e : m_byProtocol.entrySet())
      b.append(b.length() == 0 ? "" : "/").append(e.getKey()).append(':')
          .append(String.join(",", e.getValue()));
    return b.toString();
  }
}
