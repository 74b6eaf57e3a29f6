package oracle.ops.verification.framework.network;

/**
 * Hands out the command handler of this platform.
 */
class CommandHandlerFactory
{
  static CommandHandler createCommandHandler()
  {
    // A new handler is made on each call.
    return new UnixCommandHandler();
  }
}
