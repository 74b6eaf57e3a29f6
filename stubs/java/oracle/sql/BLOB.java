// Stand-in for the database driver's temporary BLOB: the bytes are held in memory.
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.Arrays;

public class BLOB implements Blob {

    private byte[] m_Bytes = new byte[0];
    private int m_Length;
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

    public int getBufferSize() throws SQLException {
        return 8192;
    }

    public long length() throws SQLException {
        check();
        return m_Length;
    }

    public byte[] getBytes(long pos, int length) throws SQLException {
        check();
        // A java.sql.Blob throws SQLException when pos is below 1, but this stub clamps such a pos
        // to the first byte, so getBytes(0, 3) and getBytes(1, 3) both return the first three
        // bytes.
        int from = (int) Math.min(Math.max(pos - 1, 0), m_Length);
        return Arrays.copyOfRange(m_Bytes, from, (int) Math.min((long) from + length, m_Length));
    }

    public InputStream getBinaryStream() throws SQLException {
        check();
        return new ByteArrayInputStream(m_Bytes, 0, m_Length);
    }

    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        return new ByteArrayInputStream(getBytes(pos, (int) length));
    }

    public long position(byte[] pattern, long start) throws SQLException {
        check();
        outer:
        for (int i = (int) Math.max(start - 1, 0); i + pattern.length <= m_Length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (m_Bytes[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i + 1;
        }
        return -1;
    }

    public long position(Blob pattern, long start) throws SQLException {
        return position(pattern.getBytes(1, (int) pattern.length()), start);
    }

    public int setBytes(long pos, byte[] bytes) throws SQLException {
        return setBytes(pos, bytes, 0, bytes.length);
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
        check();
        int at = (int) Math.max(pos - 1, 0);
        if (at + len > m_Bytes.length) {
            m_Bytes = Arrays.copyOf(m_Bytes, Math.max(at + len, m_Bytes.length * 2));
        }
        System.arraycopy(bytes, offset, m_Bytes, at, len);
        m_Length = Math.max(m_Length, at + len);
        return len;
    }

    /** Positions count from 1; 0 also means the start. */
    public OutputStream setBinaryStream(final long pos) throws SQLException {
        check();
        return new OutputStream() {
            private long m_Pos = Math.max(pos, 1);

            public void write(int b) throws java.io.IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            public void write(byte[] b, int off, int len) throws java.io.IOException {
                try {
                    m_Pos += setBytes(m_Pos, b, off, len);
                } catch (SQLException e) {
                    throw new java.io.IOException(e);
                }
            }
        };
    }

    public void truncate(long len) throws SQLException {
        check();
        m_Length = (int) Math.min(len, m_Length);
    }

    public void free() throws SQLException {
        m_Freed = true;
        m_Open = false;
        m_Bytes = new byte[0];
        m_Length = 0;
    }

    private void check() throws SQLException {
        if (m_Freed) {
            throw new SQLException("LOB has been freed");
        }
    }
}
