/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public enum ASMPresence
{
  LEGACY, REMOTE, STANDALONE;
}
