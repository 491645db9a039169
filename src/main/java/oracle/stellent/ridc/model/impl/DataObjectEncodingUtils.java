package oracle.stellent.ridc.model.impl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import oracle.stellent.ridc.common.util.ISO8601;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;

/**
 * Utility class used to have a common implementation for the encoding and
 * decoding utilities needed of the different implementations of the DataObject
 * interface.
 */
public abstract class DataObjectEncodingUtils {

    /** the prefix used to encode a Date for ODBC. */
    public static final String ODBC_PREFIX = "{ts '";

    /** the post fix used to encode a Date for ODBC. */
    public static final String ODBC_POSTFIX = "'}";

    /** the default date-format pattern used when transferring dates. */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** the date string to be inserted into the binder. */
    public static final String DATE_STRING = "iso8601";

    /**
     * add information about the locale to the DataBinder.
     * 
     * @param dataBinder
     *            the binder to be updated.
     */
    public static void addLocaleInfo(final DataBinder dataBinder) {
        // Tells the server to use ISO 8601 dates in UTC, matching the GMT formatting in
        // encodeDate.
        dataBinder.putLocal("UserDateFormat", DATE_STRING);
        dataBinder.putLocal("UserTimeZone", "UTC");
    }

    /**
     * extract a primitive boolean value from the named field. This method does
     * not over write unknown values.
     * 
     * @param dataObject
     *            the dataObject to manipulate.
     * @param name
     *            the name of the field to manipulate.
     * @param defaultValue
     *            the default values to be used if the field does currently not
     *            exist in the DataObject.
     * @return the value of the field in the DataObject or the defaultValue
     *         supplied if the DataObject does not contain a mapping for the key
     *         name.
     */
    public static boolean getBoolean(final DataObject dataObject, final String name, final boolean defaultValue) {
        boolean booleanValue = defaultValue;
        String value = dataObject.get(name);
        // A blank value counts as missing and yields the default; any other text than "1" or
        // "true" (case ignored) is false.
        if (value != null && value.trim().length() > 0) {
            booleanValue = "1".equals(value) || "true".equalsIgnoreCase(value);
        }
        return booleanValue;
    }

    /**
     * add a primitive boolean value to the DataObject.
     * 
     * @param dataObject
     *            the DataObject to manipulate.
     * @param name
     *            the name of the field in the data object to manipulate.
     * @param value
     *            the value to add to the DataObject.
     */
    public static void setBoolean(final DataObject dataObject, final String name, final boolean value) {
        // Writes "true" or "false", and getBoolean reads both back.
        dataObject.put(name, String.valueOf(value));
    }

    /**
     * extract an integer value from the supplied data object using the supplied
     * name, if no value can be found the supplied default value is returned.
     * 
     * @param dataObject
     *            the DataObject that gets manipulated.
     * @param name
     *            the name of the field to receive the value from.
     * @param defaultValue
     *            the default value to return if the field does not contain an
     *            integer representation.
     * @return the value extract.
     */
    public static int getInteger(final DataObject dataObject, final String name, final int defaultValue) {
        String value = dataObject.get(name);
        if (value != null) {
            try {
                // Non-numeric or out-of-range text falls back to the default instead of throwing.
                return Integer.parseInt(value);
            } catch (NumberFormatException exp) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static long getLong(final DataObject dataObject, final String name, final long defaultValue) {
        String value = dataObject.get(name);

        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException exp) {
                return defaultValue; // $JL-EXC$
            }
        }
        return defaultValue;
    }

    /**
     * add the provided Date using the supplied name to the DataObject.
     * 
     * @param dataObject
     *            the DataObject to manipulate.
     * @param name
     *            the name of the field to set.
     * @param date
     *            the date to add to the DataObject.
     */
    public static void setDate(final DataObject dataObject, final String name, final Date date) {
        dataObject.put(name, encodeDate(date));
    }

    /**
     * retrieve a stored date from the supplied DataObject, if the field does
     * not exist or is empty null is returned.
     * 
     * @param dataObject
     *            the dataObject to manipulate.
     * @param name
     *            the name of the field to check for a date.
     * @return the Calendar represented by the supplied field in the DataObject.
     * @throws RuntimeException
     *             if the field value could not be parsed as a date.
     */
    public static Calendar getCalendar(final DataObject dataObject, final String name) {
        String value = dataObject.get(name);
        if (!StringTools.isEmpty(value)) {
            try {
                return decodeDate(value);
            } catch (ParseException exp) {
                // Parse failures surface as an unchecked exception, so callers of getDate need not
                // declare ParseException.
                throw new RuntimeException(exp); // $JL-EXC$
            }
        }
        // Both null and empty values give null.
        return null;
    }

    /**
     * encode a Date based on the default encoding in a String.
     * <p>
     * This will use the default encoding of a String in IDC as the
     * transportation format for the date object.
     * 
     * @param date
     *            the date to encode
     * @return a String representing the date.
     */
    public static String encodeDate(final Date date) {
        StringBuffer dateString = new StringBuffer();

        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DataObjectEncodingUtils.DATE_FORMAT);
        // Formatted in GMT, so 2020-01-02T03:04:05Z becomes "2020-01-02 03:04:05" whatever the JVM
        // zone.
        dateFormat.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT")));

        dateString.append(dateFormat.format(date));

        return dateString.toString();
    }

    /**
     * decode a date representation from the DataSource into a Calendar.
     * 
     * @param dateString
     *            the dateString to decode
     * @return the Calendar equivalent of the dateString.
     * @throws ParseException
     *             if the date could not be interpreted.
     */
    public static Calendar decodeDate(final String dateString) throws ParseException {
        TimeZone tz = TimeZone.getTimeZone("GMT");

        String parsedDate = dateString; // handle ODBC
        // Strips the ODBC wrapper, so "{ts '2020-01-02 03:04:05'}" is parsed as "2020-01-02
        // 03:04:05"; the postfix is removed by length without checking it.
        if (dateString.startsWith(DataObjectEncodingUtils.ODBC_PREFIX)) {
            parsedDate = dateString.substring(DataObjectEncodingUtils.ODBC_PREFIX.length(), dateString.length()
                    - DataObjectEncodingUtils.ODBC_POSTFIX.length());
        }

        // Values with no zone of their own are read as GMT, the zone encodeDate writes.
        return ISO8601.parseISO8601(parsedDate, tz);
    }

}
