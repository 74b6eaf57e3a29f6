package oracle.ops.mgmt.nls;

/**
 * The message facilities known to MessageBundle.
 */
public class MessageBundleList {

    public enum FacilityList {
        /**
         * Each constant's name is passed to MessageBundle as the facility, so spelling and case
         * matter.
         */
        Prvf, Prvp, Prve, Prvg, Prkc, Prkn, Prko, PrCi
    }
}
