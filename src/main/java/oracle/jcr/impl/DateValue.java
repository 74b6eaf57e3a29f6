package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.ValueFormatException;

/**
 * The <code>DateValue</code> class provides an implementation of a
 * JCR date property value.
 *
 */
public class DateValue extends OracleValue {
    //
    //  Constants.
    //
    /** The date/time pattern. */
    private static final Pattern s_DateTimePattern =
        Pattern.compile("(?:([+-])?(\\d{4,})-(\\d\\d)-(\\d\\d)" +
                        "(?:T(\\d\\d):(\\d\\d):(\\d\\d)(?:\\.(\\d*))?)?" +
                        "|(?:(\\d\\d):(\\d\\d):(\\d\\d)(?:\\.(\\d*))?)?)" +
                        "((?:[+-]\\d\\d:\\d\\d)|Z)?");


    //
    //  Fields.
    //
    /** The calendar or <code>null</code> if no calendar value is present. */
    private Calendar m_Value;

    /** The date string value. */
    private String m_StringValue;

    /** <code>true</code> if the time zone should be suppressed. */
    private boolean m_SuppressTimeZone;

    /** The value stream. */
    private InputStream m_Stream;


    //
    //  Constructors.
    //

    /**
     * Constructs a <code>DateValue</code> instance from a specified
     * <code>Calendar</code>.
     *
     * @param   valueFactory The value factory (must not be
     *                       <code>null</code>).
     * @param   value        The calendar value (must not be
     *                       <code>null</code>).
     */
    protected DateValue(final OracleValueFactory valueFactory,
                        final Calendar value) {
        super(valueFactory);
        assert value != null;
        m_Value = value;
        m_StringValue = null;
        m_SuppressTimeZone = false;
        m_Stream = null;
    }

    /**
     * Constructs a <code>DateValue</code> instance from a specified string
     * value.
     *
     * @param   valueFactory The value factory (must not be
     *                       <code>null</code>).
     * @param   value        The string value (must not be
     *                       <code>null</code>).
     * @param   parseNow     <code>true</code> to parse the value
     *                       immediately, or otherwise <code>false</code>
     *                       to parse the string value lazily.
     *
     * @exception   ValueFormatException
     *                      Thrown if the specified string value is not
     *                      valid for the value type (the string value
     *                      is only parsed immediately).
     */
    protected DateValue(final OracleValueFactory valueFactory,
                        final String value, final boolean parseNow)
        throws ValueFormatException {
        super(valueFactory);
        assert value != null;
        Calendar c = null;
        m_SuppressTimeZone = false;
        if (parseNow) {
            c = parseDateTimeString(value);
        }
        m_Value = c;
        m_StringValue = value;
        m_Stream = null;
    }


    /////////////////////
    // javax.jcr.Value //
    /////////////////////

    /**
     * {@inheritDoc}
     */
    public String getString()
        throws ValueFormatException, IllegalStateException, RepositoryException {
        verifyCanRead();
        return _getString();
    }

    /**
     * {@inheritDoc}
     */
    public InputStream getStream()
        throws IllegalStateException, RepositoryException {
        verifyCanStream();
        if (m_Stream == null) {
            try {
                // The stream is cached, so repeated calls return the same, possibly already
                // consumed, stream.
                m_Stream = new ByteArrayInputStream(_getString().getBytes("UTF-8"));
            }
            catch (final UnsupportedEncodingException e) {
                // Could not open read stream.
                throw ExceptionFactory.repository(e);
            }
        }
        return m_Stream;
    }

    /**
     * {@inheritDoc}
     */
    public long getLong()
        throws ValueFormatException, IllegalStateException, RepositoryException {
        verifyCanRead();
        return getDate().getTimeInMillis();
    }

    /**
     * {@inheritDoc}
     */
    public double getDouble()
        throws ValueFormatException, IllegalStateException, RepositoryException {
        verifyCanRead();
        // Returns epoch milliseconds as a double, the same number that getLong returns.
        return getDate().getTimeInMillis();
    }

    /**
     * {@inheritDoc}
     */
    public Calendar getDate()
        throws ValueFormatException, IllegalStateException, RepositoryException {
        verifyCanRead();
        return _getDate();
    }

    /**
     * {@inheritDoc}
     */
    public int getType() {
        return PropertyType.DATE;
    }

    /** {@inheritDoc} */
    public int hashCode() {
        try {
            // Truncating the millisecond value to int can make different dates share a hash, which
            // hashing allows. An unparsable lazy string makes hashing throw.
            return (int) _getDate().getTimeInMillis();
        }
        catch (final ValueFormatException e) {
            throw new RuntimeException(e);
        }
    }


    /** {@inheritDoc} */
    public boolean equals(final Object obj) {
        try {
            // Only the instant is compared, so equal instants in different time zones are equal.
            return obj != null && obj instanceof DateValue &&
                ((DateValue) obj)._getDate().getTimeInMillis() ==
                this._getDate().getTimeInMillis();
        }
        catch (final ValueFormatException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Gets the date string value.
     *
     * @return  The date string value.
     */
    private String _getString() {
        if (m_StringValue == null) {
            // The calendar is formatted with the factory's date-time formatter, using the
            // arguments 7 and false.
            m_StringValue = getValueFactory().toDateTimeString(m_Value, 7, false);
        }
        return m_StringValue;
    }

    /**
     * Gets the calendar value.
     *
     * @return  The calendar value.
     *
     * @exception   ValueFormatException
     *                      Thrown if the calendar value could not be
     *                      retrieved.
     */
    private Calendar _getDate()
        throws ValueFormatException {
        if (m_Value == null) {
            m_Value = parseDateTimeString(m_StringValue);
        }
        return m_Value;
    }


    /**
     * Parses a date/time string.
     *
     * @param   s           The date/time string (must not be
     *                      <code>null</code>).
     *
     * @return  The parsed date/time.
     *
     * @exception   ValueFormatException
     *                      Thrown if the date/time string is not a valid
     *                      construct of a date/time.
     */
    private Calendar parseDateTimeString(String s)
        throws ValueFormatException {
        assert s != null;

        Matcher matcher = s_DateTimePattern.matcher(s);
        // The whole pattern is optional, so the empty string matches; the explicit length check
        // rejects it.
        if (matcher.matches() && s.length() != 0) {
            // Valid format.  Get the components.  All times are stored
            // as Gregorian.
            GregorianCalendar c = new GregorianCalendar();
            // Pushing the Gregorian cutover to the earliest instant makes the calendar proleptic
            // Gregorian, so early dates are not read with Julian rules.
            c.setGregorianChange(new Date(Long.MIN_VALUE));
            c.clear();
            if (matcher.group(2) != null) {
                // Date component is set.  Initialize date first.
                c.set(Calendar.YEAR, Integer.parseInt(matcher.group(2)));
                c.set(Calendar.MONTH, Integer.parseInt(matcher.group(3)) - 1);
                c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(4)));
                String group1 = matcher.group(1);
                c.set(Calendar.ERA, group1 == null || group1.equals("+") ?
                      GregorianCalendar.AD : GregorianCalendar.BC);

                // If time is specified, then set it.
                String group5 = matcher.group(5);
                if (group5 != null) {
                    // HOUR is the 12-hour field, so inputs of 12 or more are carried over only by
                    // lenient calendar arithmetic.
                    c.set(Calendar.HOUR, Integer.parseInt(group5));
                    c.set(Calendar.MINUTE, Integer.parseInt(matcher.group(6)));
                    c.set(Calendar.SECOND, Integer.parseInt(matcher.group(7)));
                    String group8 = matcher.group(8);
                    if (group8 != null) {
                        c.set(Calendar.MILLISECOND,
                              Integer.parseInt((group8 + "000").substring(0, 3)));
                    }
                }
            }
            else {
                // Date component is not set, so therefore time must be
                // set.
                c.set(Calendar.HOUR, Integer.parseInt(matcher.group(9)));
                c.set(Calendar.MINUTE, Integer.parseInt(matcher.group(10)));
                c.set(Calendar.SECOND, Integer.parseInt(matcher.group(11)));
                String group12 = matcher.group(12);
                if (group12 != null) {
                    c.set(Calendar.MILLISECOND,
                          Integer.parseInt((group12 + "000").substring(0, 3)));
                }
            }

            // Set the time zone.  Note that GMT is used if none is set,
            // but to prevent a time zone from appearing in string values
            // a flag is set that suppresses the time zone offset.
            String group13 = matcher.group(13);
            // This flag is set as a side effect of parsing, so isTimeZoneSuppressed reads it only
            // after a parse.
            m_SuppressTimeZone = group13 == null;
            String timeZoneString;
            if (group13 == null || group13.equals("Z")) {
                timeZoneString = "GMT";
            }
            else {
                // Removes the colon. For example, "+05:30" becomes "GMT+0530".
                timeZoneString = "GMT" + group13.substring(0,3) + group13.substring(4);
            }
            c.setTimeZone(TimeZone.getTimeZone(timeZoneString));

            return c;
        }
        else {
            throw ExceptionFactory.valueFormat(s + " as DATE");
        }
    }


    /**
     * Checks whether the time zone should be suppressed.  If the date
     * has not been loaded an attempt is made to load it.
     *
     * @return  <code>true</code> if the time zone should be suppressed,
     *          or otherwise <code>false</code>.
     *
     * @exception   RepositoryException
     *                      Thrown if an error occurrs determining whether
     *                      the time zone should be suppressed.
     */
    protected boolean isTimeZoneSuppressed()
        throws RepositoryException {
        // Called to make sure the lazy string has been parsed, so that the suppression flag is
        // set.
        getDate();
        return m_SuppressTimeZone;
    }
}
