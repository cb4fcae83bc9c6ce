/*
 * Computes the MD5 digest of raw bytes and returns it as 32 lowercase hex characters through
 * AESUtil.byte2hex.
 */
package cn.com.tcjmy.aus.wxapi;

import cn.com.tx.aus.util.encrypt.AESUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * MD5摘要
	 * @return 32位小写16进制字符串
	 */
	public static String getMessageDigest(byte[] buffer) {
		try {
			return AESUtil.byte2hex(MessageDigest.getInstance("MD5").digest(buffer));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must support MD5, so this checked exception is wrapped as
			// unchecked.
			throw new IllegalStateException(e);
		}
	}
}
