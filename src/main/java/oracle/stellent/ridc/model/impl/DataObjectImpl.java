/*
 * A HashMap of field names to string values with typed accessors added on top; each accessor hands
 * this map to DataObjectEncodingUtils, so parsing and formatting rules live in one place and all
 * plain map operations come unchanged from HashMap.
 */
package oracle.stellent.ridc.model.impl;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import oracle.stellent.ridc.model.DataObject;

/**
 * default implementation base on a HashMap.
 */
public class DataObjectImpl extends HashMap<String, String> implements DataObject {

    public boolean getBoolean(final String name, final boolean defaultValue) {
        return DataObjectEncodingUtils.getBoolean(this, name, defaultValue);
    }

    public void setBoolean(final String name, final boolean value) {
        DataObjectEncodingUtils.setBoolean(this, name, value);
    }

    public void setDate(final String name, final Date date) {
        DataObjectEncodingUtils.setDate(this, name, date);
    }

    /**
     * Null comes back when the field is missing or empty; a value that is present but cannot be
     * parsed makes getCalendar throw a RuntimeException instead.
     */
    public Date getDate(final String name) {
        Calendar calendar = getCalendar(name);
        return (calendar != null) ? calendar.getTime() : null;
    }

    public Calendar getCalendar(final String name) {
        return DataObjectEncodingUtils.getCalendar(this, name);
    }

    /**
     * A missing or non-numeric field yields -1, so a stored "-1" cannot be told apart from no
     * value.
     */
    public int getInteger(final String name) {
        return DataObjectEncodingUtils.getInteger(this, name, -1); // $JL-MNC$
    }
}
