/*
 * Builds a random 22-character Base64 id. A random UUID's 16 bytes fill a 17-byte buffer, byte 0
 * is copied into byte 16, and byte 0's high nibble becomes 0111.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
	
	  public static String generate() {
	    UUID uuid = UUID.randomUUID();
	    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
	    buffer.putLong(uuid.getMostSignificantBits());
	    buffer.putLong(uuid.getLeastSignificantBits());
	    byte[] bytes = buffer.array();
	    byte temp = bytes[0];
	
	    bytes[16] = temp;
	    // Example: 0xA5 becomes 0x05 | 0x70, which is 0x75.
	    bytes[0] = (byte) ((temp & LOW_NIBBLE_MASK) | VERSION_FLAG);
	
	    String encode = new String(Base64.encode(bytes, 11), Charset.defaultCharset());
	    encode = encode.substring(0, 22);
	
	    return encode;
	  }
	  
	  public static final byte VERSION_FLAG = Byte.parseByte("01110000", 2);
	
	  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);
}
