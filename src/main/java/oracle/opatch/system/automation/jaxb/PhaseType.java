/*
 * Maps each phase-type attribute string, as read into PatchingPhase, to one constant; value()
 * gives back that exact string and fromValue() does the reverse lookup.
 */
package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for phase-type.
 *
 */
@XmlType(name = "phase-type")
@XmlEnum
public enum PhaseType {

    @XmlEnumValue("pre-req")
    PRE_REQ("pre-req"),
    @XmlEnumValue("pre-apply")
    PRE_APPLY("pre-apply"),
    @XmlEnumValue("pre-rollback")
    PRE_ROLLBACK("pre-rollback"),
    @XmlEnumValue("pre-migrate")
    PRE_MIGRATE("pre-migrate"),
    @XmlEnumValue("pre-switchback")
    PRE_SWITCHBACK("pre-switchback"),
    @XmlEnumValue("apply")
    APPLY("apply"),
    @XmlEnumValue("rollback")
    ROLLBACK("rollback"),
    @XmlEnumValue("migrate")
    MIGRATE("migrate"),
    @XmlEnumValue("switchback")
    SWITCHBACK("switchback"),
    @XmlEnumValue("post-apply")
    POST_APPLY("post-apply"),
    @XmlEnumValue("post-rollback")
    POST_ROLLBACK("post-rollback"),
    @XmlEnumValue("post-migrate")
    POST_MIGRATE("post-migrate"),
    @XmlEnumValue("post-switchback")
    POST_SWITCHBACK("post-switchback");

    private final String value;

    PhaseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all thirteen constants for an exact, case-sensitive match; "post-apply" yields
     * POST_APPLY, while "Post-Apply" or null matches nothing.
     */
    public static PhaseType fromValue(String v) {
        for (PhaseType c : PhaseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched text ends here, and the exception message is the rejected string itself.
        throw new IllegalArgumentException(v);
    }

}
