/*
 * Standard Base64 encoding without line breaks; the String overload first takes bytes in the
 * platform charset.
 */
package cn.com.tx.aus.util.encrypt;

public class Base64 {

	/**
	 * 字符串字节的Base64编码
	 */
	public static String encodeToString(String s) {
		return encodeToString(s.getBytes());
	}

	/**
	 * 标准Base64编码，不换行
	 */
	public static String encodeToString(byte[] b) {
		return java.util.Base64.getEncoder().encodeToString(b);
	}
}
