package oracle.ops.verification.helper;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * Constants shared by the helper programs and the framework classes that run them: the line and
 * file separators LSEP and FSEP (the framework's own, so a class holding both sees one value).
 */
public interface CVUHelperConstants extends VerificationConstants
{
}
