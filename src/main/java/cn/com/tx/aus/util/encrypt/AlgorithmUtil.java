/*
 * Builds a two-part encrypted request: the content is AES-encrypted under a fresh random key and
 * Base64-encoded, while an MD5 of the content plus a salt is joined with that AES key and
 * RSA-encrypted, then hex- and Base64-encoded.
 */
package cn.com.tx.aus.util.encrypt;

import cn.com.tcjmy.aus.wxapi.MD5;

import java.security.SecureRandom;

/**
 * 1.将请求参数，采用AES算法，使用随机生成的AES_KEY加密得到aesBase64
 * <br>2.将请求参数拼接MD5_KEY后转换为MD5字符串
 * <br>3.将MD5字符串和AES_KEY拼接后使用RSA的公钥key加密，得到字符串格式的16进制
 * <br>4.再将字符串进行Base64编码
 */

public class AlgorithmUtil {
	
	/**
	 * 获取随机的16位key
	 * @return AES密钥
	 */
	private static String getAESKey(){
		// Eight random bytes, each printed as two lowercase hex digits, give the 16-character key;
		// for example, byte 0x0A becomes "0a".
		byte[] bytes = new byte[8];
		new SecureRandom().nextBytes(bytes);
		StringBuilder key = new StringBuilder(16);
		for (byte b : bytes) {
			key.append(String.format("%02x", b & 0xff));
		}
		return key.toString();
	}

	/**
	 * 使用默认公钥加密
	 * @param content	请求内容
	 * @return [0]为AES加密内容的Base64，[1]为RSA加密后的Base64，加密失败时为null
	 */
	public static String[] encryptByPublicKey(String content){
		return encryptByPublicKey(content, publicKey);
	}

	/**
	 * 使用指定公钥加密
	 * @param content	请求内容
	 * @param publicKey	RSA公钥
	 * @return [0]为AES加密内容的Base64，[1]为RSA加密后的Base64，加密失败时为null
	 */
	public static String[] encryptByPublicKey(String content, String publicKey){
		String[] ret = new String[2];
		// The digest covers the plaintext plus MD5_KEY, and getBytes() uses the platform default
		// charset.
		String md5 = MD5.getMessageDigest((content+MD5_KEY).getBytes()); //使用md5进行签名

		// A new key is made on every call, so the same content gives a different ret[0] each time.
		String AES_KEY = getAESKey();
		String aes = AESUtil.encrypt(content, AES_KEY); //使用AES加密
		String aesBase64 = Base64.encodeToString(aes);
		ret[0] = aesBase64;

		// The AES key is pure hex and so holds no comma.
		String s = md5+","+AES_KEY;
		try {
			//使用数字信封加密
			byte[] sign = RSAUtil.encryptByPublicKey(s.getBytes(), publicKey);
			String hex = AESUtil.byte2hex(sign);
			String rsaBase64 = Base64.encodeToString(hex.getBytes());
			ret[1] = rsaBase64;
		} catch (Exception e) {
			// On RSA failure only ret[1] stays null; ret[0] is still set and the array is
			// returned.
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Prints both parts for a sample JSON order.
	 */
	public static void main(String[] args) {
		String content = "{\"amount\":\"0.01\",\"body\":\"3\u4e2a\u6708VIP\",\"channel\":\"a_91\",\"itemId\":\"2\",\"pack\":\"com.langu.mimi\",\"payWay\":\"1\",\"platform\":\"1\",\"subject\":\"3\u4e2a\u6708\"}";
		String[] sign = encryptByPublicKey(content);
		System.out.println(sign[0]);
		System.out.println(sign[1]);
	}

	// MD5签名时拼接在内容后的盐值
	private static final String MD5_KEY = "&asdf%23+#()";

	/**
	 * RSA公钥
	 */
	private static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXC7esDWdWwMQYDIt25RXRNmtKTBTjeErmR4E9x3RB8Qfa43ghmfzNQDHtnmwmE40wwBSypusNSkMqejEEPzHmzZqMw/6TeBmlm9LXBx0/ohl4zdsLSkOcWjgbiBEWwVnK62vkCVqgsF6BU33oQZjdZKqTHB30B1qc6XTKO4QJ3QIDAQAB";
}
