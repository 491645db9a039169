/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.common;

public enum CSSMode
{
  cssBCCLUSTERED, cssCLUSTERED, cssNULL;
}
