/*
 * Shared integer codes and enums for the network classes: the net type and interface status codes
 * that CommandHandler maps parsed strings to, IPv4 and IPv6 address type codes, reachability
 * timeouts, and network type and protocol selectors.
 */
package oracle.ops.verification.framework.network;

/*
 * The interface has constants used by the network classes.
 */
public interface NetworkConstants
{

   public static final int NETREACH_TIMEOUT = 3;

   public static final int NETTYPE_PRIVATE = 1;
   public static final int NETTYPE_PUBLIC = 2;
   public static final int NETTYPE_UNKNOWN = 4;
   public static final int NETTYPE_ASM = 128;

   public static final int STATUS_DOWN = 8;
   public static final int STATUS_UP = 22;
   public static final int STATUS_UNKNOWN = 50;

   public static final int NT_NETREACH_TIMEOUT = 40;

   public static final int ADDRESS_TYPE_IPV4 = 4;
   public static final int ADDRESS_TYPE_IPV6 = 6;

   public enum NetworkType{PUBLIC, PRIVATE, ALL}
   public enum NetworkProtocol{TCP, UDP}

}
