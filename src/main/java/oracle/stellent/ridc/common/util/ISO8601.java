/*
 * Parses fixed-width date-time text, such as 2010-03-05T14:07:09.123+05:30, into a Calendar by
 * moving one cursor, len, from left to right. readInt reads each field at the cursor and readChar
 * checks each separator, and both throw ParseException with the failing position. The fraction and
 * the zone are optional.
 */
package oracle.stellent.ridc.common.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Parses dates in ISO8601 format.
 * Call to parseISO8601 accepts a string of the following form:
 * yyyy-MM-ddTHH:mm:ss./SSSZ
 */
public final class ISO8601
{

    public static Calendar parseISO8601( final String str ) throws ParseException
    {
        return parseISO8601( str, null );
    }

    /**
     * tz is only a fallback: a zone suffix in the text overrides it, and when both are absent the
     * JVM default zone is used.
     */
    public static Calendar parseISO8601( final String str, TimeZone tz ) throws ParseException
    {
        // len starts at 4, the end of an unsigned year; a leading sign moves it to 5 and every
        // later offset with it, while the year is still read as exactly four digits.
        int len = 4;
        int year;
        // unbelievable, but AD year can have +4 digits
        if( str.charAt( 0 ) == '+' ) year = readInt( str, 1, len++ );
        else if( str.charAt( 0 ) == '-' ) year = -readInt( str, 1, len++ );
        else year = readInt( str, 0, len );

        readChar( str, '-', len++ );
        int month = readInt( str, len, 2 );
        len += 2;

        readChar( str, '-', len++ );
        int day = readInt( str, len, 2 );
        len += 2;

        // standard says T between date & time,
        // some formats use an white-space
        readChar( str, 'T', ' ', len++ );
        int hours = readInt( str, len, 2 );
        len += 2;

        readChar( str, ':', len++ );
        int minutes = readInt( str, len, 2 );
        len += 2;

        readChar( str, ':', len++ );
        int seconds = readInt( str, len, 2 );
        len += 2;

        int milliSeconds = 0;
        // The fraction is optional but, when present, must be exactly three digits; ".5" makes
        // readInt throw.
        if( canReadChar( str, '.', len ) )
        {
            len++;
            milliSeconds = readInt( str, len, 3 );
            len += 3;
        }

        // Any text left after the seconds or milliseconds must be a zone; in the example above len
        // is 23 here and "+05:30" is parsed.
        if( len < str.length() ) tz = readTimeZone( str, len );
        if( tz == null ) tz = TimeZone.getDefault();

        // GregorianCalendar also accept a time zone, this
        // one is for fixing the value, and is kept
        // transparent for when formatting and reparsing.

        Calendar cal = new GregorianCalendar( year, month - 1, day, hours, minutes, seconds );
        // Calendar months are zero-based, hence month - 1 above.
        cal.setTimeZone( tz );
        // The constructor takes no milliseconds, so the fraction is added to the computed instant
        // instead.
        cal.setTimeInMillis( cal.getTimeInMillis() + milliSeconds );

        return cal;
    }


    private static void readChar( final String str, final char ch, final int pos )
            throws ParseException
    {
        if( !canReadChar( str, ch, pos ) )
            throw new ParseException( RIDCMessages.util_iso8601_unable_to_read_char( ch ).toString(), pos );
    }

    private static void readChar( final String str, final char ch1, final char ch2, final int pos )
            throws ParseException
    {
        // Passes if either separator matches; the error message names only ch1.
        if( !canReadChar( str, ch1, pos ) && !canReadChar( str, ch2, pos ) )
            throw new ParseException( RIDCMessages.util_iso8601_unable_to_read_char( ch1 ).toString(), pos );
    }

    private static boolean canReadChar( final String str, final char ch, final int pos )
    {
        // Checking the length first makes a position past the end a mismatch instead of an
        // exception.
        return pos < str.length() && str.charAt( pos ) == ch;
    }

    private static int readInt( final String str, final int start, final int length )
            throws ParseException
    {
        // A truncated field yields ParseException rather than StringIndexOutOfBoundsException.
        if( str.length() < start + length )
            throw new ParseException( RIDCMessages.util_iso8601_unexpected_end_of_string( str ).toString(),
                                      start );

        int value = 0;
        for( int i = start; i < start + length; i++ )
        {
            char ch = str.charAt( i );
            // Only ASCII digits are accepted, so signs or spaces inside a field fail; at most four
            // digits are read, so value cannot overflow.
            if( ch < '0' || ch > '9' )
                throw new ParseException( RIDCMessages.util_iso8601_char_not_an_integer( ch ).toString(), i );
            value = value * 10 + (ch - '0');
        }
        return value;
    }

    private static TimeZone readTimeZone( final String str, final int start )
            throws ParseException
    {
        if( str.length() <= start )
            throw new ParseException( RIDCMessages.util_iso8601_unexpected_end_of_string( str ).toString(),
                                      start );

        // "Z" counts as GMT only as the very last character.
        if( str.charAt( start ) == 'Z' && str.length() == start + 1 ) return TimeZone
                .getTimeZone( "GMT" );

        // A signed offset must be exactly six characters, such as "+05:30", which becomes the ID
        // "GMT+05:30"; "+0530" falls through to the error.
        if( (str.charAt( start ) == '+' || str.charAt( start ) == '-') && str.length() == start + 6 )
            return TimeZone.getTimeZone( "GMT" + str.substring( start ) );

        throw new ParseException( RIDCMessages.util_iso8601_invalid_timezone_char( str.charAt( start ) ).toString(),
                                  start );
    }


}
