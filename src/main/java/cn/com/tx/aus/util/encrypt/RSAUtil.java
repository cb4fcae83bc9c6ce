/*
 * Encrypts bytes with an RSA public key given as Base64 X.509 text. Any decoding, key or cipher
 * failure propagates to the caller.
 */
package cn.com.tx.aus.util.encrypt;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {

	/**
	 * RSA/ECB/PKCS1Padding公钥加密
	 * @param publicKey	Base64的X.509公钥
	 */
	public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
		X509EncodedKeySpec spec = new X509EncodedKeySpec(java.util.Base64.getDecoder().decode(publicKey));
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec));
		// PKCS#1 padding allows at most the key length minus 11 bytes, for example 117 bytes with
		// a 1024-bit key.
		return cipher.doFinal(data);
	}
}
