/*
 * Answers whether a numeric platform id is known and returns its description, from a fixed
 * id-to-text table filled once when the class loads. The three isValid overloads differ only in
 * input type and in null or parse handling; getDescription reads the same table.
 */
package oracle.osysmodel.validation;

import java.util.HashMap;
import java.util.Map;

/**
 * Known platform ids and their descriptions.
 */
public class ValidPlatforms {

    /**
     * Filled only by the static block below; no method here adds or removes entries.
     */
    private static Map<Integer, String> map = new HashMap<Integer, String>();

    static {

        // Each description starts with a space, which getDescription returns as is; putting an
        // existing id again would replace its earlier text.
        map.put(293, " Apple Mac OS X (Intel)");
        map.put(421, " Apple Mac OS X (PowerPC)");
        map.put(512, " Apple iOS");
        map.put(516, " Embedded Linux ARM");
        map.put(294, " Embedded Linux SH4");
        map.put(517, " Embedded Linux on POWER Systems");
        map.put(515, " Embedded Linux x86");
        map.put(296, " Embedded Linux xScale");
        map.put(228, " FreeBSD - x86");
        map.put(361, " Fujitsu BS2000/OSD (S series)");
        map.put(312, " Fujitsu BS2000/OSD (SQ series)");
        map.put(285, " Fujitsu BS2000/OSD (SX series)");
        map.put(504, " Fujitsu MSP-EX");
        map.put(289, " GENERIC (All Platforms)");
        map.put(513, " Google Android");
        map.put(304, " HP NonStop Itanium (Guardian)");
        map.put(308, " HP NonStop Itanium (OSS)");
        map.put(303, " HP NonStop S-series (Guardian)");
        map.put(89, " HP OpenVMS Alpha");
        map.put(243, " HP OpenVMS Itanium");
        map.put(1, " HP OpenVMS VAX");
        map.put(87, " HP Tru64 UNIX");
        map.put(197, " HP-UX Itanium");
        map.put(278, " HP-UX Itanium (32-bit)");
        map.put(2, " HP-UX PA-RISC (32-bit)");
        map.put(59, " HP-UX PA-RISC (64-bit)");
        map.put(319, " IBM AIX on POWER Systems (32-bit)");
        map.put(212, " IBM AIX on POWER Systems (64-bit)");
        map.put(211, " IBM S/390 Based Linux (31-bit)");
        map.put(43, " IBM i on POWER Systems");
        map.put(30, " IBM z/OS on System z");
        map.put(314, " IBM z/VM on System z");
        map.put(227, " IBM: Linux on POWER Systems");
        map.put(209, " IBM: Linux on System z");
        map.put(214, " Linux Itanium");
        map.put(46, " Linux x86");
        map.put(226, " Linux x86-64");
        map.put(518, " Mediatek MTZ");
        map.put(912, " Microsoft Windows (32-bit)");
        map.put(67, " Microsoft Windows CE");
        map.put(208, " Microsoft Windows Itanium (64-bit)");
        map.put(233, " Microsoft Windows x64 (64-bit)");
        map.put(313, " OpenSolaris");
        map.put(49, " Oracle Certification Environment");
        map.put(309, " Oracle JRockit Virtual Edition x86 (32-bit)");
        map.put(311, " Oracle JRockit Virtual Edition x86-64 (64-bit)");
        map.put(506, " Oracle Solaris Express");
        map.put(453, " Oracle Solaris on SPARC (32-bit)");
        map.put(23, " Oracle Solaris on SPARC (64-bit)");
        map.put(173, " Oracle Solaris on x86 (32-bit)");
        map.put(267, " Oracle Solaris on x86-64 (64-bit)");
        map.put(72, " Palm Computing");
        map.put(511, " QNX Unix");
        map.put(514, " Qualcomm Brew MP");
        map.put(298, " RIM BlackBerry");

    }


    /**
     * @param  valid Integer value of the platform, such as 512 (Apple iOS)
     * @return true if valid; false otherwise
     */
    public static boolean isValid(Integer valid) {
        // Null is answered directly as invalid; no key in the table is null.
        if (valid == null)
            return false;
        return map.containsKey(valid);
    }

    public static boolean isValid(String valid) {
        if (valid == null)
            return false;
        Integer id = null;
        try {
            // Integer.decode accepts decimal, hex and leading-zero octal forms: "512" and "0x200"
            // both become 512, while "010" becomes 8.
            id = Integer.decode(valid);
        } catch (NumberFormatException e) {
            // Any text that is not a whole number, including one with surrounding spaces or a
            // decimal point, counts as invalid instead of throwing.
            return false;
        }
        return map.containsKey(id);
    }

    /**
     * Primitive overload; the int is boxed for the lookup, so it matches the same keys as the
     * Integer version.
     */
    public static boolean isValid(int valid) {
        return map.containsKey(valid);
    }

    /**
     * Returns null for an id not in the table, so callers can check isValid first or test the
     * result.
     */
    public static String getDescription(int platformId) {
        return map.get(platformId);
    }


}
