/*
 * Provides AES encryption with hex output and the byte-to-hex helper that MD5 also uses. Security
 * failures are rethrown as unchecked IllegalStateException.
 */
package cn.com.tx.aus.util.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

	/**
	 * AES/ECB/PKCS5Padding加密
	 * @param key	16位密钥
	 * @return 密文的16进制字符串
	 */
	public static String encrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// In the platform charset, the key must encode to 16, 24 or 32 bytes, or init throws.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
			return byte2hex(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 字节数组转小写16进制字符串
	 */
	public static String byte2hex(byte[] b) {
		StringBuilder hex = new StringBuilder(b.length * 2);
		for (byte x : b) {
			// Masking with 0xff keeps negative bytes unsigned, so byte -1 becomes 255 and prints
			// "ff" as two digits.
			hex.append(String.format("%02x", x & 0xff));
		}
		return hex.toString();
	}
}
