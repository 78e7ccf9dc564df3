/*
 * Encrypts a password with raw RSA under a modulus picked by agent type and exponent 65537,
 * returning the ciphertext as one-line Base64, or an empty string if any step throws.
 */
package com.norlelor.sdk.player.utils;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;

import javax.crypto.Cipher;

public class SignUtils
{
  public static String getRsa(String pwd, String agenttype)
  {
	  String result="";
	  try
	  {
		  // RSA modulus depends on the agent type
		  String module="7708541588400723580891461532086585711224060917692789725607605107737089741211059681915390034098245747146820954320176953203493475924097383301845903099919097";
		  // Type "119" picks the second modulus; "18" and every other value keep the default, and
		  // a null agenttype throws, giving "".
		  if(agenttype.equals("119")){
			  module="9668437968921148606767480299285589061148920994079358325441551047410384073593256681801457701617639855317486833995906399053512292431427552739445089124982229";
		  }else{
			if(agenttype.equals("18")){
				module="7708541588400723580891461532086585711224060917692789725607605107737089741211059681915390034098245747146820954320176953203493475924097383301845903099919097";
			}
		  }
		  RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(new BigInteger(module), new BigInteger("65537"));
		  PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
		  // NoPadding encrypts the UTF-8 bytes as they are, so input longer than the key makes
		  // doFinal throw.
		  Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
		  cipher.init(Cipher.ENCRYPT_MODE, privateKey);
		  byte[] encryptedData=cipher.doFinal(pwd.getBytes("UTF8"));
		   
		  // Base64.DEFAULT wraps lines, so newlines are stripped to get one line.
		  result= new String(Base64.encode(encryptedData,Base64.DEFAULT)).replaceAll("\n", "").replaceAll("\t", "");
	  }
	  catch(Exception ex){
		  ex.printStackTrace();
	  }
	  return result;
  }
}
