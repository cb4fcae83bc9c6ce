/*
 * Tests AlgorithmUtil.encryptByPublicKey. Slot 0 of its result holds Base64 of hex AES ciphertext,
 * and slot 1 holds an RSA-wrapped "digest,key" string. The tests use a fresh key pair, the
 * built-in key and a bad key.
 */
package cn.com.tx.aus.util.encrypt;

import static org.junit.Assert.*;

import cn.com.tcjmy.aus.wxapi.MD5;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AlgorithmUtilTest {

	private static final String CONTENT = "{\"body\":\"3个月VIP\"}";

	private static byte[] open(String base64Hex) {
		String hex = new String(java.util.Base64.getDecoder().decode(base64Hex));
		// The "1" prefix keeps leading zero bytes that BigInteger would drop: hex "00ff" gives 01
		// 00 ff, and skipping the first byte leaves 00 ff.
		byte[] b = new BigInteger("1" + hex, 16).toByteArray();
		return java.util.Arrays.copyOfRange(b, 1, b.length);
	}

	@Test
	public void envelopeOpensWithPrivateKey() throws Exception {
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(1024);
		KeyPair pair = gen.generateKeyPair();
		String[] ret = AlgorithmUtil.encryptByPublicKey(CONTENT, Base64.encodeToString(pair.getPublic().getEncoded()));
		Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
		String[] sign = new String(rsa.doFinal(open(ret[1]))).split(",");
		// Before the comma comes the MD5 of the content plus the fixed suffix, and after it the
		// AES key.
		assertEquals(MD5.getMessageDigest((CONTENT + "&asdf%23+#()").getBytes()), sign[0]);
		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sign[1].getBytes(), "AES"));
		assertEquals(CONTENT, new String(aes.doFinal(open(ret[0])), "UTF-8"));
	}

	@Test
	public void builtInKeyGivesOneBlock() {
		String[] ret = AlgorithmUtil.encryptByPublicKey(CONTENT);
		assertNotNull(ret[0]);
		// 256 hex characters are 128 bytes, which is one block for a 1024-bit RSA key.
		assertEquals(256, new String(java.util.Base64.getDecoder().decode(ret[1])).length());
	}

	@Test
	public void badKeyLeavesRsaPartNull() {
		String[] ret = AlgorithmUtil.encryptByPublicKey(CONTENT, "not a key");
		assertNotNull(ret[0]);
		// A bad key must null only the RSA slot and leave the AES part intact.
		assertNull(ret[1]);
	}
}
