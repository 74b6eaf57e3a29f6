/*
 * Both getters run the same type check and then return a new strategy instance, so the type only
 * decides whether a NonSharedFileSystemException is thrown, not which strategy comes back.
 */
package oracle.ops.verification.framework.storage;

/**
 * Hands out the strategy that decides sharedness for a storage type.
 */
public class sStrategyProvider implements StorageConstants
{
    public static SharedVerifyStrategy getSharedVerifyStrategy(int type) throws StorageException
    {
        checkType(type);
        return new SharedVerifyStrategy();
    }

    public static SharedStrategy getSharedStrategy(int type) throws StorageException
    {
        checkType(type);
        return new SharedStrategy();
    }

    private static void checkType(int type) throws StorageException
    {
        // Refused: none, local and NTFS; any other code, ASM or unlisted, passes.
        if (type == TYPE_NONE || type == TYPE_LOCAL || type == TYPE_NTFS)
            throw new NonSharedFileSystemException("No sharedness strategy for storage type "
                                                   + sStorageUtil.getTypeStr(type));
    }
}
