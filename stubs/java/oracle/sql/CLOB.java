// Stand-in for the database driver's temporary CLOB: the characters are held in memory.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.SQLException;

public class CLOB implements Clob {

    public static final int MODE_READWRITE = 1;

    private final StringBuilder m_Text = new StringBuilder();
    private boolean m_Open;
    private boolean m_Freed;

    public void open(int mode) throws SQLException {
        check();
        m_Open = true;
    }

    public boolean isOpen() throws SQLException {
        return m_Open;
    }

    public void close() throws SQLException {
        m_Open = false;
    }

    public void freeTemporary() throws SQLException {
        free();
    }

    public long length() throws SQLException {
        check();
        return m_Text.length();
    }

    public String getSubString(long pos, int length) throws SQLException {
        check();
        // A java.sql.Clob throws SQLException when pos is below 1, but this stub clamps such a pos
        // to the first character, so getSubString(0, 2) returns the same text as getSubString(1,
        // 2).
        int from = (int) Math.min(Math.max(pos - 1, 0), m_Text.length());
        return m_Text.substring(from, (int) Math.min((long) from + length, m_Text.length()));
    }

    public Reader getCharacterStream() throws SQLException {
        check();
        return new StringReader(m_Text.toString());
    }

    public Reader getCharacterStream(long pos, long length) throws SQLException {
        return new StringReader(getSubString(pos, (int) length));
    }

    public InputStream getAsciiStream() throws SQLException {
        check();
        return new ByteArrayInputStream(m_Text.toString().getBytes(StandardCharsets.US_ASCII));
    }

    public long position(String searchstr, long start) throws SQLException {
        check();
        int i = m_Text.indexOf(searchstr, (int) Math.max(start - 1, 0));
        return i < 0 ? -1 : i + 1;
    }

    public long position(Clob searchstr, long start) throws SQLException {
        return position(searchstr.getSubString(1, (int) searchstr.length()), start);
    }

    public int setString(long pos, String str) throws SQLException {
        return setString(pos, str, 0, str.length());
    }

    public int setString(long pos, String str, int offset, int len) throws SQLException {
        check();
        int at = (int) Math.max(pos - 1, 0);
        while (m_Text.length() < at) {
            m_Text.append(' ');
        }
        int end = Math.min(at + len, m_Text.length());
        m_Text.replace(at, end, str.substring(offset, offset + len));
        return len;
    }

    public Writer setCharacterStream(final long pos) throws SQLException {
        check();
        return new Writer() {
            private long m_Pos = Math.max(pos, 1);

            public void write(char[] cbuf, int off, int len) throws java.io.IOException {
                try {
                    m_Pos += setString(m_Pos, new String(cbuf, off, len));
                } catch (SQLException e) {
                    throw new java.io.IOException(e);
                }
            }

            public void flush() {
            }

            public void close() {
            }
        };
    }

    /**
     * java.sql.Clob defines this as a stream that writes ASCII characters starting at pos, but
     * this stub always throws instead.
     */
    public OutputStream setAsciiStream(long pos) throws SQLException {
        throw new SQLException("ASCII streams are not supported");
    }

    public void truncate(long len) throws SQLException {
        check();
        m_Text.setLength((int) Math.min(len, m_Text.length()));
    }

    public void free() throws SQLException {
        m_Freed = true;
        m_Open = false;
        m_Text.setLength(0);
    }

    private void check() throws SQLException {
        if (m_Freed) {
            throw new SQLException("LOB has been freed");
        }
    }
}
