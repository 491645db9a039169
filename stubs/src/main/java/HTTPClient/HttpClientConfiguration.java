// Stand-in for the HTTP library fork's global connection settings (the served HTTPClient package
// lacks this class). It keeps the values it is given; the served library does not read them.
package HTTPClient;

public class HttpClientConfiguration
{
    private static boolean s_staleSocketCheckEnabled = false;
    private static int s_socketIdleTime = 0;

    public static void setStaleSocketCheckEnabled(boolean enabled)
    {
        s_staleSocketCheckEnabled = enabled;
    }

    public static boolean isStaleSocketCheckEnabled()
    {
        return s_staleSocketCheckEnabled;
    }

    public static void setSocketIdleTime(int seconds)
    {
        s_socketIdleTime = seconds;
    }

    public static int getSocketIdleTime()
    {
        return s_socketIdleTime;
    }
}
