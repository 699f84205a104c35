/*
 * Converts text to and from an uppercase hex string of AES ciphertext. encode encrypts the UTF-8
 * bytes with AES/ECB/PKCS5Padding, using a key made from a password string's bytes, then
 * hex-encodes the result. decode reverses those steps. Both fall back to a built-in password when
 * given none. Crypto errors are printed and produce null bytes.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {
    private static byte[] encrypt(String content, String password) {
        byte[] result = null;

        try {
            // Key bytes come from the platform default charset and must total 16, 24 or 32 bytes
            // for AES. Any other length makes init throw, and null is returned.
            byte[] enCodeFormat = password.getBytes();

            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] byteContent = content.getBytes("utf-8");

            cipher.init(Cipher.ENCRYPT_MODE, key);
            result = cipher.doFinal(byteContent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static byte[] decrypt(byte[] content, String password) {
        byte[] result = null;

        try {
            byte[] enCodeFormat = password.getBytes();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, key);
            result = cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads two hex digits per byte, high digit first, in either case: "1F" gives 1*16+15 = 31. An
     * odd trailing digit is ignored, and a non-hex digit throws NumberFormatException. An empty
     * string gives null.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] result = null;
        if (hex.length() < 1)
            result = null;
        else {
            result = new byte[hex.length() / 2];
            for (int i = 0; i < hex.length() / 2; i++) {
                int high = Integer.parseInt(
                        hex.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2),
                        16);
                result[i] = (byte) (high * 16 + low);
            }
        }

        return result;
    }

    public static String bytesToHex(byte[] buf) {
        StringBuffer result = new StringBuffer();

        for (int i = 0; i < buf.length; i++) {
            // Masking with 0xff keeps negative bytes positive: byte -1 becomes "ff", then "FF". A
            // single digit gets a leading zero, so each byte takes exactly two characters.
            String eachHex = Integer.toHexString(0xff & buf[i]);
            if (eachHex.length() == 1) {
                eachHex = "0" + eachHex;
            }
            result.append(eachHex.toUpperCase());
        }

        return result.toString();
    }

    public static String decode(String content) {
        return decode(content, "des_default*-$@%");
    }

    public static String decode(String content, String key) {
        // A null or empty key falls back to the same built-in password as the one-argument
        // overload, so text encoded by either overload decodes with either.
        if (key == null || key.isEmpty())
            key = "des_default*-$@%";

        byte[] byteBytes = CipherUtil.hexToBytes(content);
        // If decryption fails, byteDescryted is null and the String constructor throws
        // NullPointerException.
        byte[] byteDescryted = CipherUtil.decrypt(byteBytes, key);

        return new String(byteDescryted);
    }

    public static String encode(String content) {
        return encode(content, "des_default*-$@%");
    }

    public static String encode(String content, String key) {
        if (key == null || key.isEmpty())
            key = "des_default*-$@%";

        // If encryption fails, the result is null and bytesToHex throws NullPointerException on
        // buf.length.
        byte[] byteCencryted = CipherUtil.encrypt(content, key);

        return CipherUtil.bytesToHex(byteCencryted);
    }

}
