/*
 * Holds one parsed option: a fixed type code, plus a value array and an all flag that are set
 * independently. setArgList splits the text on CLSyntax.DELIMETER and trims each piece. getArgList
 * and toString expose the result, with toString joining it back using the same delimiter.
 */
package oracle.ops.verification.framework.param;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * One parsed command-line argument: its type (one of the ARG_ constants) and its values. A value
 * list is given comma separated; "all" for a node list is kept as a flag with no values.
 */
public class Argument {

    /**
     * Type codes run from 1 to 43 with no gaps; nothing here checks that a constructor argument is
     * one of them.
     */
    public static final int ARG_NODELIST = 1;
    public static final int ARG_IPLIST = 2;
    public static final int ARG_INTERFACELIST = 3;
    public static final int ARG_SRCNODE = 4;
    public static final int ARG_REFNODE = 5;
    public static final int ARG_STORAGEIDLIST = 6;
    public static final int ARG_STORAGELOCATION = 7;
    public static final int ARG_DISKSPACE = 8;
    public static final int ARG_PRODUCT = 9;
    public static final int ARG_RELEASE = 10;
    public static final int ARG_OPERATION = 11;
    public static final int ARG_ORACLEHOME = 12;
    public static final int ARG_CRSHOME = 13;
    public static final int ARG_OCRLOCATION = 14;
    public static final int ARG_VOTINGDISK = 15;
    public static final int ARG_GROUP_OSDBA = 16;
    public static final int ARG_GROUP_ORAINV = 17;
    public static final int ARG_GROUP_ASMGRP = 18;
    public static final int ARG_ASM_DEVICES = 19;
    public static final int ARG_ASM_DISKGROUP = 20;
    public static final int ARG_FILESYSTEM = 21;
    public static final int ARG_ORACLE_FILETYPE = 22;
    public static final int ARG_ARCHITECTURE = 23;
    public static final int ARG_CRSPORTS = 24;
    public static final int ARG_FIXUPDIR = 25;
    public static final int ARG_NETWORKLIST = 26;
    public static final int ARG_CFGFILE = 27;
    public static final int ARG_CLUVFY_OH = 28;
    public static final int ARG_CRS_VERSION = 29;
    public static final int ARG_SRC_CRSHOME = 30;
    public static final int ARG_DEST_CRSHOME = 31;
    public static final int ARG_DB_VERSION = 32;
    public static final int ARG_SRC_DBHOME = 33;
    public static final int ARG_DEST_DBHOME = 34;
    public static final int ARG_DBNAME = 35;
    public static final int ARG_GNS_DOMAIN_NAME = 36;
    public static final int ARG_GNS_VIP = 37;
    public static final int ARG_GNSVIP_ADDRESS = 38;
    public static final int ARG_PORT = 39;
    public static final int ARG_CLUSTERNAME = 40;
    public static final int ARG_VIPRESNAME = 41;
    public static final int ARG_COLLECT = 42;
    public static final int ARG_SAVEDIR = 43;

    private final int m_argType;
    /**
     * Starts as an empty array so getArgList has a value before setArgList is called.
     */
    private String[] m_argList = new String[0];
    /**
     * setArgList does not touch this flag, so an argument can carry both the flag and values.
     */
    private boolean m_all = false;

    public Argument(int argType) {
        m_argType = argType;
    }

    public int getArgType() {
        return m_argType;
    }

    /** Sets the values from a comma-separated list. */
    public void setArgList(String values) {
        List<String> list = new ArrayList<String>();
        // StringTokenizer drops empty pieces, so "a,,b" gives [a, b], but "a, ,b" gives [a, "", b]
        // because a blank piece only becomes empty after trim; a null text throws
        // NullPointerException.
        StringTokenizer st = new StringTokenizer(values, CLSyntax.DELIMETER);
        while (st.hasMoreTokens()) {
            list.add(st.nextToken().trim());
        }
        // Replaces any earlier values rather than adding to them.
        m_argList = list.toArray(new String[0]);
    }

    /** The values; empty (never null) when none were given. */
    public String[] getArgList() {
        // Returns the internal array, so writes to it change this argument.
        return m_argList;
    }

    public void setAll(boolean all) {
        m_all = all;
    }

    public boolean isAllSpecified() {
        return m_all;
    }

    @Override
    public String toString() {
        // Example: type 1 with the all flag and no values gives " type=1 all values=".
        return " type=" + m_argType + (m_all ? " all" : "") + " values=" + String.join(CLSyntax.DELIMETER, m_argList);
    }
}
