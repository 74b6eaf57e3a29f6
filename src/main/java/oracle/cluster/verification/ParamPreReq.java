package oracle.cluster.verification;

/**
 * Parameters of a pre-requisite verification; the subclasses hold those of each verification type.
 */
public class ParamPreReq
{
}
