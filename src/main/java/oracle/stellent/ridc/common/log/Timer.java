package oracle.stellent.ridc.common.log;

/**
 * Interface for timer implementations used to measure
 * elapsed time between actions.
 *
 * A timer behaves as follows:
 *
 * {@link #start() start}
 * ...
 * {@link #stop() stop}
 * {@link #getElapsedTimeString() getElapsedTimeString}
 * {@link #cleanup() cleanup}
 * ...
 * {@link #start() start}
 * ...
 * {@link #stop() stop}
 * {@link #getElapsedTimeString() getElapsedTimeString}
 * {@link #cleanup() cleanup}
 * ...
 *
 */
public interface Timer
{
    /**
     * Start the interval timer.
     */
    public void start();

    /**
     * Stop the interval timer.
     */
    public void stop();

    /**
     * Clean up timer data.
     */
    public void cleanup();

    /**
     * Get the elapsed time for the interval.
     * @return String description of the elapsed time
     */
    public String getElapsedTimeString();
}
