package oracle.jms;

/**
 * support for feature with negotiated version >= a specified version number 
 */
class NormalVersionSupport implements VersionSupport
{
    short startingVersion;

    NormalVersionSupport(int version)
    {
        // Narrowed to short, so an int outside the short range wraps.
        startingVersion = (short) version;
    }

    @Override
    public boolean support(short version)
    {
        // Inclusive, so a negotiated version equal to the starting version counts as supported.
        return version >= startingVersion;
    }
}
