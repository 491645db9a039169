/*
 * Builds a Timer from a timer name, a name and a description.
 */
package oracle.stellent.ridc.common.log;

public interface TimerProvider
{
    public Timer createTimer(String tname, String name, String desc);
}
