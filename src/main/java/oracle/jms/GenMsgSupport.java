package oracle.jms;

/**
 * support for feature added since the introduction of GenericMessage type 
 */
class GenMsgSupport implements VersionSupport
{
    @Override
    public boolean support(short version)
    {
        // Support is decided by AQjmsInterOp, not by a plain version threshold.
        return AQjmsInterOp.hasGenMsgSupport(version);
    }
}
