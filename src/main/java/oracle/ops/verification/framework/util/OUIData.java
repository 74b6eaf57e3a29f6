/*
 * Reads the machine's installer inventory once, in the constructor that getInstance calls, and
 * keeps the list of Oracle home locations it names. The pointer file is read first for
 * inventory_loc, then that inventory's inventory.xml is parsed; any read or parse failure becomes
 * an InvalidOUIInventoryDataException, so a returned instance always holds a fully read list. Each
 * getInstance call rereads both files.
 */
package oracle.ops.verification.framework.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ops.mgmt.trace.Trace;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The installer inventory of this machine as its pointer file (oraInst.loc: inventory_loc=) and
 * the inventory's ContentsXML/inventory.xml (HOME elements with LOC=, removed ones marked
 * REMOVED="T") give it.
 */
public class OUIData {
    private final List<String> m_homes = new ArrayList<String>();

    private OUIData(String inventoryFile) throws InvalidOUIInventoryDataException {
        Properties ptr = new Properties();
        try (InputStream in = new FileInputStream(inventoryFile)) {
            ptr.load(in);
        } catch (IOException e) {
            throw new InvalidOUIInventoryDataException("Cannot read the inventory pointer " + inventoryFile + ": " + e.getMessage());
        }
        String invLoc = ptr.getProperty("inventory_loc");
        if (invLoc == null) {
            throw new InvalidOUIInventoryDataException("No inventory_loc in " + inventoryFile);
        }
        // inventory_loc=/u01/app/oraInventory gives
        // /u01/app/oraInventory/ContentsXML/inventory.xml; trim drops trailing blanks, which the
        // properties format keeps in a value.
        File inventory = new File(new File(invLoc.trim(), "ContentsXML"), "inventory.xml");
        try {
            NodeList homes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inventory)
                .getElementsByTagName("HOME");
            for (int i = 0; i < homes.getLength(); i++) {
                Element home = (Element) homes.item(i);
                // A HOME without LOC is skipped; one with no REMOVED attribute gets "" and is
                // kept, since only exactly "T" drops it.
                if (home.hasAttribute("LOC") && !"T".equals(home.getAttribute("REMOVED"))) {
                    m_homes.add(home.getAttribute("LOC"));
                }
            }
        } catch (Exception e) {
            throw new InvalidOUIInventoryDataException("Cannot read the inventory " + inventory + ": " + e.getMessage());
        }
        Trace.out("Oracle homes in " + inventory + ": " + m_homes);
    }

    public static OUIData getInstance(String inventoryFile) throws InvalidOUIInventoryDataException {
        return new OUIData(inventoryFile);
    }

    /** The locations of the Oracle homes the inventory lists. */
    public String[] getOracleHomeLocations() {
        // Homes in document order; an empty array when there are none.
        return m_homes.toArray(new String[0]);
    }
}
