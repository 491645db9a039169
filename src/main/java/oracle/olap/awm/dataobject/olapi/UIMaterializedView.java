package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;

/**
 * The materialized view settings of a cube or a dimension: the refresh option, method, mode,
 * start and next expressions, constraints and query rewrite.
 */
public interface UIMaterializedView
{
    /**
     * The cube or dimension whose organization holds these settings.
     */
    DataObject getUPrimaryDO();

    void setMVQueryRewriteEnable(boolean queryRewriteEnable);

    boolean getMVQueryRewriteEnable();

    void setMVRefreshEnable(boolean refreshEnable);

    boolean getMVRefreshEnable();

    void setMVMethod(String method);

    String getMVMethod();

    void setMVMode(String mode);

    String getMVMode();

    /**
     * Start and next are held as expression text.
     */
    void setMVStart(String start);

    String getMVStart();

    void setMVNext(String next);

    String getMVNext();

    void setMVConstraints(String constraints);

    String getMVConstraints();

    /**
     * The refresh option as a whole, apart from the method, mode, start and next that make it up.
     */
    String getMVOption();

    /**
     * Rows describing the materialized view in the database.
     */
    List<String[]> getMVMetadata() throws SQLException, Exception;

    /**
     * Writes the settings to the organization of the object.
     */
    void setMVOptionAndProperties();

    /**
     * Reads the settings from the organization of the object.
     */
    void getMVOptionAndProperties();
}
