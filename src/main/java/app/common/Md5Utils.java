/*
 * Produces lowercase hex MD5 digests of strings, hashing the bytes from getBytes() in the platform
 * default charset; md5, MD5Encode and md5Hex give the same 32-character output for a given input.
 */
package app.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {

    public static String md5(String pwd) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // 2. 开始加密 MD5不需要密钥
            digest.update(pwd.getBytes());
            byte[] b = digest.digest();
            return bytesToHex(b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Null is returned only when the runtime has no MD5; a null pwd throws from getBytes()
            // instead.
            return null;
        }
    }

    /** {@link #md5} under the name its callers use. */
    public static String MD5Encode(String pwd) {
        return md5(pwd);
    }

    public static String bytesToHex(byte[] b) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // byte 可能是负数，手动将其转换成正数
            int j = b[i];
            // Java bytes are signed, so a byte of -1 becomes 255 and prints as "ff".
            if (j < 0) {
                j += 256;
            }
            // 不够两位手动加0填充字符串长度为两位
            if (j < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(j));
        }
        return sb.toString();
    }

    /**
     * 将字符串转为md5
     * @return 返回结果
     */
    public static final String md5Hex(String plaintext) {
        String result = null;
        try {
            StringBuffer buf = new StringBuffer();
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(plaintext.getBytes());
            byte b[] = md.digest();
            int i;
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0){
                    i += 256;
                }
                if (i < 16){
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            result = buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
