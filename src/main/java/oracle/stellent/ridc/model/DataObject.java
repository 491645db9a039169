/*
 * A map from string keys to string values, with extra accessors for booleans, dates, calendars and
 * integers by key.
 */
package oracle.stellent.ridc.model;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public interface DataObject
    extends Map<String, String>
{
    boolean getBoolean(String key, boolean value);

    void setBoolean(String key, boolean value);

    void setDate(String key, Date date);

    Date getDate(String key);

    Calendar getCalendar(String key);

    int getInteger(String key);
}
