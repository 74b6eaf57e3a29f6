// Stand-in for the database driver's connection behaviour, over a PostgreSQL connection (the
// database stand-in): the vendor SQL syntax the repository's given SQL uses is rewritten to
// PostgreSQL's, callable statements run as the vendor's driver runs them (executeQuery on a call
// with cursor OUT parameters; executeUpdate answering the count the function returns), LOBs are
// bound and read as bytes and text, and the database stand-in's SQLSTATEs come back as the vendor's
// error codes. Everything else goes to the PostgreSQL driver unchanged.
package standin.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialClob;

import oracle.jdbc.driver.OracleConnection;

public final class PgConnections {

    /** Vendor syntax in the given SQL, and PostgreSQL's for it. */
    private static final String[][] REWRITES = {
        { "xmlelement(\"", "xmlelement(name \"" },
        { "VARCHAR2(", "varchar(" },
        // a query's XQuery over node data (stubs/db/xdb.sql, jcr_hierarchy_node) as XPath 1.0
        { "'.[", "'self::node()[" },
        { "PATH 'ora:path(.)'", "PATH '@ora:path' NOT NULL" },
        { ") xtp", " COLUMNS \"c\" text PATH '.') xtp" },
    };

    /** jcr:contains's XQuery (the node's ora:path among the content's paths), with the ora:path stamps. */
    private static final Pattern ORA_PATH = Pattern.compile("ora:path\\(([^()]*)\\) = \\((\"[^\"]*\"), (\"[^\"]*\")\\)");

    /** jcr:like's XQuery, ora:matches(value, "^pattern$") (also as a path's last step, "/ora:matches"). */
    private static final Pattern ORA_MATCHES = Pattern.compile("(/?)ora:matches\\(([^()\",]*), \"\\^([^\"]*)\\$\"\\)");

    /** A node type test on node data, element(name), as XPath 1.0's name test. */
    private static final Pattern ELEMENT_TEST = Pattern.compile("element\\(([\\w:.-]+)\\)");

    /** SQLSTATEs of the database stand-in (stubs/db/xdb.sql) and PostgreSQL, as vendor error codes. */
    private static final Map<String, Integer> ERROR_CODES = Map.of(
        "XD001", 31001, "XD002", 31002, "XD003", 31003, "XD050", 31050, "XD000", 20000, "XD020", 20001,
        "23505", 31003, "P0002", 1403, "28P01", 1017);

    private PgConnections() {
    }

    /**
     * Methods that OracleConnection adds beyond java.sql.Connection reach a target that does not
     * implement them, so Method.invoke throws IllegalArgumentException for them, where Oracle's
     * driver carries them out.
     */
    public static OracleConnection wrap(Connection connection) {
        return (OracleConnection) proxy(OracleConnection.class, connection);
    }

    private static Object proxy(Class<?> type, Object target) {
        return Proxy.newProxyInstance(PgConnections.class.getClassLoader(), new Class<?>[] { type },
                                      new Handler(target));
    }

    /** The error as the vendor's driver gives it: its code, and its message "ORA-nnnnn: ...". */
    public static SQLException vendorException(SQLException e) {
        // Only the SQLSTATEs in ERROR_CODES become ORA codes; any other error keeps PostgreSQL's
        // SQLSTATE, code and message, where Oracle's driver reports every database error with an
        // ORA code.
        Integer code = ERROR_CODES.get(e.getSQLState());
        return code == null ? e
            : new SQLException(String.format("ORA-%05d: %s", code, e.getMessage()), e.getSQLState(), code, e);
    }

    private static String rewrite(String sql) {
        for (String[] rewrite : REWRITES) {
            sql = sql.replace(rewrite[0], rewrite[1]);
        }
        sql = ELEMENT_TEST.matcher(sql).replaceAll("$1");
        sql = ORA_PATH.matcher(sql).replaceAll("(($1)/@ora:path = $2 or ($1)/@ora:path = $3)");
        return ORA_MATCHES.matcher(sql).replaceAll(m -> {
            String like = like(m.group(3).replace("''", "'"));
            return like == null ? Matcher.quoteReplacement(m.group())
                : Matcher.quoteReplacement(m.group(1).isEmpty() ? "(" + m.group(2) + ")[" + like + "]"
                                           : "[(" + m.group(2) + ")[" + like + "]]");
        });
    }

    /**
     * XPath 1.0 for a value matching jcr:like's regular expression (JCRXPathQuery: "%" as ".*", "_" as
     * ".", other characters escaped): the parts between the ".*" at the start, in order, and at the
     * end; null for a "_" in a middle part.
     */
    private static String like(String regex) {
        List<String> parts = new ArrayList<>(List.of(""));
        for (int i = 0; i < regex.length(); i++) {
            char c = regex.charAt(i);
            if (c == '.' && regex.startsWith("*", i + 1)) {
                parts.add("");
                i++;
            } else {
                c = c == '.' ? '\0' : c == '\\' && i + 1 < regex.length() ? regex.charAt(++i) : c;
                parts.set(parts.size() - 1, parts.get(parts.size() - 1) + c);
            }
        }
        String first = parts.get(0), last = parts.get(parts.size() - 1);
        if (parts.size() == 1) {
            return "string-length(.) = " + first.length() + at(first, "1");
        }
        String rest = "substring(., " + (first.length() + 1) + ", string-length(.) - " + (first.length() + last.length()) + ")";
        StringBuilder xpath = new StringBuilder("string-length(.) >= " + String.join("", parts).length()
                                                + at(first, "1") + at(last, "string-length(.) - " + (last.length() - 1)));
        for (String part : parts.subList(1, parts.size() - 1)) {
            if (part.indexOf('\0') >= 0) {
                return null;
            }
            xpath.append(" and contains(").append(rest).append(", ").append(literal(part)).append(')');
            rest = "substring-after(" + rest + ", " + literal(part) + ")";
        }
        return xpath.toString();
    }

    /** The conditions that the value holds a part's characters from the position on ("\0" any one). */
    private static String at(String part, String position) {
        StringBuilder xpath = new StringBuilder();
        for (int i = 0, end; i < part.length(); i = end + 1) {
            end = part.indexOf('\0', i) < 0 ? part.length() : part.indexOf('\0', i);
            if (end > i) {
                xpath.append(" and substring(., ").append(position).append(" + ").append(i).append(", ").append(end - i)
                     .append(") = ").append(literal(part.substring(i, end)));
            }
        }
        return xpath.toString();
    }

    private static String literal(String text) {
        return '"' + text.replace("'", "''") + '"';
    }

    private static final class Handler implements InvocationHandler {

        private final Object m_Target;
        private boolean m_HasOutParameters;

        Handler(Object target) {
            m_Target = target;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            try {
                if (m_Target instanceof Connection && name.startsWith("prepare") && args[0] instanceof String) {
                    args[0] = rewrite((String) args[0]);
                    Class<?> type = name.equals("prepareCall") ? CallableStatement.class : PreparedStatement.class;
                    return proxy(type, method.invoke(m_Target, args));
                }
                if (m_Target instanceof CallableStatement) {
                    if (name.equals("registerOutParameter")) {
                        m_HasOutParameters = true;
                    } else if (name.equals("executeQuery") && args == null) {
                        // the vendor's driver runs a call with cursor OUT parameters this way
                        ((CallableStatement) m_Target).execute();
                        return wrapResult(((CallableStatement) m_Target).getResultSet());
                    } else if (name.equals("executeUpdate") && args == null && !m_HasOutParameters) {
                        // the count of a call is the number its function returns
                        try (ResultSet rs = ((CallableStatement) m_Target).executeQuery()) {
                            return rs.next() ? rs.getInt(1) : 0;
                        }
                    }
                }
                if (m_Target instanceof PreparedStatement && args != null && args.length == 2) {
                    if (name.equals("setBlob") && args[1] instanceof Blob) {
                        Blob blob = (Blob) args[1];
                        ((PreparedStatement) m_Target).setBytes((Integer) args[0], blob.getBytes(1, (int) blob.length()));
                        return null;
                    }
                    if (name.equals("setClob") && args[1] instanceof Clob) {
                        Clob clob = (Clob) args[1];
                        ((PreparedStatement) m_Target).setString((Integer) args[0], clob.getSubString(1, (int) clob.length()));
                        return null;
                    }
                }
                if (m_Target instanceof ResultSet && args != null && args.length == 1
                    && (name.equals("getBlob") || name.equals("getClob"))) {
                    ResultSet rs = (ResultSet) m_Target;
                    // The whole LOB is read into memory here, where Oracle's driver returns a
                    // locator that reads the content from the database on demand.
                    if (name.equals("getBlob")) {
                        byte[] bytes = args[0] instanceof Integer ? rs.getBytes((Integer) args[0]) : rs.getBytes((String) args[0]);
                        return bytes == null ? null : new SerialBlob(bytes);
                    }
                    String text = args[0] instanceof Integer ? rs.getString((Integer) args[0]) : rs.getString((String) args[0]);
                    return text == null ? null : new SerialClob(text.toCharArray());
                }
                return wrapResult(method.invoke(m_Target, args));
            } catch (InvocationTargetException e) {
                throw vendorException(e.getCause());
            } catch (SQLException e) {
                throw vendorException(e);
            }
        }

        private static Object wrapResult(Object result) {
            // result sets, also those of cursor OUT parameters, read LOBs as the vendor's do
            return result instanceof ResultSet ? proxy(ResultSet.class, result) : result;
        }

        private static Throwable vendorException(Throwable e) {
            return e instanceof SQLException ? PgConnections.vendorException((SQLException) e) : e;
        }
    }
}
