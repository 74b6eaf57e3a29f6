package oracle.ops.verification.framework.storage;

/**
 * Creates the storage command handler for this platform.
 */
public class CommandHandlerFactory
{
    /**
     * Always a new handler; CommandHandler keeps no instance state.
     */
    public static CommandHandler createCommandHandler()
    {
        return new CommandHandler();
    }
}
