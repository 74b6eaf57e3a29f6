/*
 * Static entry points that hand their byte-array arguments straight to C11's a or b methods and
 * return the result, beside two native declarations.
 */
package oracle.security.misc;

public class Checksum {
  public static byte[] MD5(byte[] dat, byte[] salt) throws Exception {
    return C11.b(dat, salt); }
  public static byte[] MD4(byte[] unknown1, byte[] unknown2, byte[] unknown3) throws Exception {
    // Only the first and third arguments reach C11.b; the second is ignored.
    return C11.b(unknown1, unknown3); }
  public static byte[] MD2(byte[] unknown1, byte[] unknown2, byte[] unknown3) throws Exception {
    // The third argument goes second to C11.a and the second goes last.
    return C11.a(unknown1,unknown3,unknown2); }
  public static byte[] SHA(byte[] dat, byte[] modBytes) throws Exception {
    // Passes null as C11.a's third argument.
    return C11.a(dat, modBytes, null); }

    // Implemented in native code
    static native int obc();
    static native byte[] opd(int key, byte[] dat);

}
