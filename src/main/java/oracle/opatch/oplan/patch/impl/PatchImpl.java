/*
 * Represents a single patch, built either by reading its metadata from a patch directory or from
 * just an ID and a location with no files read. On the directory route, inventory.xml under
 * etc/config is read. If that file is absent, the patch is accepted only when it has
 * subdirectories and each one holds that file, and its ID is then taken from the directory name.
 * patchmd.xml is read when present. The raw XML text is kept and parsed lazily into PatchInventory
 * or Patchmd on first request, then cached under the instance lock. Target names are mapped to
 * ApplicabilityTarget constants, and an unknown name fails the build.
 */
package oracle.opatch.oplan.patch.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import oracle.opatch.oplan.oplan.IOUtils;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.oplan.patch.PatchInventory;
import oracle.opatch.oplan.patch.PatchPackageException;
import oracle.opatch.oplan.patch.Patchmd;

public class PatchImpl extends PatchPackageImpl implements Patch {
    static Logger logger = Logger.getLogger(PatchImpl.class.getName());

    /**
     * The path is relative to the patch directory, and to each rac subpatch directory.
     */
    private static final String INV_XML = "etc/config/inventory.xml";
    private static final String PATCHMD_XML = "patchmd.xml";

    /**
     * Set only when there is no inventory.xml to read or when the patch is built from an ID.
     * Otherwise getPatchID falls back to the parsed inventory.
     */
    private String patchID;
    private String inventoryXmlContent;
    private String patchmdXmlContent;
    /**
     * Package-private so that the static factories can replace it after construction.
     */
    List<ApplicabilityTarget> applicableTargets;
    private Patchmd patchmdXML;
    private PatchInventory patchInventory;

    PatchImpl(String patchLocationWhilePatching) {
        super(patchLocationWhilePatching);
    }

    PatchImpl(String patchLocationWhilePatching, List<ApplicabilityTarget> applicableTargets) {
        super(patchLocationWhilePatching);
        this.applicableTargets = applicableTargets;
    }

    public String getInventoryXmlContent() {
        return inventoryXmlContent;
    }

    public String getPatchmdXmlContent() {
        return patchmdXmlContent;
    }

    public List<ApplicabilityTarget> getApplicableTargets() {
        return applicableTargets;
    }

    /**
     * A patch will have an inventory.xml file. A rac one-off patch will have no
     * inventory.xml but atleast one rac subpatch with an inventory.xml. The
     * patchmd.xml file is read only when it is present.
     */
    static PatchImpl makePatch(File patchDir, String patchLocationWhilePatching)
            throws PatchPackageException {
        File invxml = new File(patchDir, INV_XML);
        File patchmdxml = new File(patchDir, PATCHMD_XML);

        PatchImpl patch = new PatchImpl(patchLocationWhilePatching);

        // When inventory.xml is absent, the patch is treated as a rac one-off.
        if (!invxml.isFile()) {
            boolean subPatchExists = false;
            // check to see if the patch includes the rac subpatches
            for (File subPatch : patchDir.listFiles()) {
                if (subPatch.isDirectory()) {
                    File subPatchinvxml = new File(subPatch, INV_XML);
                    if (!subPatchinvxml.isFile()) {
                        throw new PatchPackageException("Location" + patchDir +
                                "does not contain patch metadata" + "file " + invxml);
                    }
                    subPatchExists = true;
                }
            }
            // A directory with neither inventory.xml nor any subdirectory is not a valid patch.
            if (!subPatchExists) {
                throw new PatchPackageException("Location  " + (patchDir.getAbsolutePath()) +
                        " does not the " +
                        "patch metadata file (inventory.xml) nor " +
                        "does it have rac subpatches to be considered " +
                        "a valid bundle/one-off patch. ");
            }
            // With no inventory to read, the directory name serves as the patch ID.
            patch.patchID = patchDir.getName();
        } else if (invxml.isFile()) {
            patch = new PatchImpl(patchLocationWhilePatching);
            try {
                patch.inventoryXmlContent = IOUtils.getContent(new FileInputStream(invxml)).toString();
            } catch (IOException e) {
                throw new PatchPackageException("Exception while reading inventory.xml", e);
            }
        }

        // patchmd.xml is optional, and its content stays null when the file is absent.
        if (patchmdxml.isFile()) {
            try {
                patch.patchmdXmlContent = IOUtils.getContent(new FileInputStream(patchmdxml)).toString();
            } catch (IOException e) {
                throw new PatchPackageException("Exception while reading patchmd.xml", e);
            }
        }

        // Starts as an immutable empty list. The overloads that take target names replace it.
        patch.applicableTargets = Collections.emptyList();

        return patch;
    }

    static PatchImpl makePatch(File patchDir, String patchLocationWhilePatching,
                               List<String> applicableTargets) throws PatchPackageException {
        // TODO: check invxml for CRS and ORACLE_HOME and assert in applicableTargets
        PatchImpl patch = makePatch(patchDir, patchLocationWhilePatching);
        // Replaces the empty list set by the two-argument makePatch.
        patch.applicableTargets = makeApplicableTargetsList(applicableTargets);
        return patch;
    }

    static PatchImpl makePatch(String patchID, String patchLocationWhilePatching,
                               List<String> applicableTargets) throws PatchPackageException {
        // TODO: check invxml for CRS and ORACLE_HOME and assert in applicableTargets
        PatchImpl patch = new PatchImpl(patchLocationWhilePatching);
        // No metadata files are read, so both XML contents stay null and this ID is the only
        // source for getPatchID.
        patch.patchID = patchID;
        patch.applicableTargets = makeApplicableTargetsList(applicableTargets);
        return patch;
    }

    private static List<ApplicabilityTarget> makeApplicableTargetsList(List<String> applicableTargets)
            throws PatchPackageException {
        // A null or empty input gives an immutable empty list rather than an error.
        if (applicableTargets != null && applicableTargets.size() > 0) {
            List<ApplicabilityTarget> targets = new ArrayList<ApplicabilityTarget>(applicableTargets.size());
            for (String target : applicableTargets) {
                ApplicabilityTarget at;
                try {
                    // The name must match a constant exactly, e.g. "rac" gives
                    // ApplicabilityTarget.rac.
                    at = ApplicabilityTarget.valueOf(ApplicabilityTarget.class, target);
                } catch (IllegalArgumentException e) {
                    throw new PatchPackageException("Applicable target (" + target + ") " +
                            "is not recognized by oplan");
                }
                targets.add(at);
            }
            return targets;
        } else {
            return Collections.emptyList();
        }
    }

    public Patchmd getPatchmdXMLObject() {
        // When there is no patchmd.xml content, null is returned without taking the lock.
        if (getPatchmdXmlContent() == null) {
            return null;
        }

        // Locking on the instance means concurrent first callers parse the content once and then
        // share the cached object.
        synchronized (this) {
            if (patchmdXML != null) {
                return patchmdXML;
            }
            patchmdXML = new Patchmd(getPatchmdXmlContent());
            return patchmdXML;
        }
    }

    public String getPatchID() {
        // An explicitly set ID takes precedence over the inventory, which is parsed only when
        // needed.
        if (patchID != null) {
            return patchID;
        }

        if (getPatchInventoryObject() != null) {
            return getPatchInventoryObject().getPatchID();
        }
        return null;
    }

    public PatchInventory getPatchInventoryObject() {
        if (getInventoryXmlContent() == null) {
            return null;
        }
        // Same lazy parse and cache scheme as getPatchmdXMLObject.
        synchronized (this) {
            if (patchInventory != null) {
                return patchInventory;
            }
            patchInventory = new PatchInventory(getInventoryXmlContent());
            return patchInventory;
        }
    }
}
