package oracle.ops.mgmt.cluster;

import java.util.EventObject;

import oracle.ops.mgmt.command.Command;

/**
 * Tells a RemoteResponseListener that a submitted command has answered.
 */
public class RemoteResponseEvent extends EventObject
{
  private final Command m_command;

  public RemoteResponseEvent(Object source, Command command)
  {
    super(source);
    // The command that answered; the source is whatever raised the event.
    m_command = command;
  }

  public Command getCommand()
  {
    return m_command;
  }
}
