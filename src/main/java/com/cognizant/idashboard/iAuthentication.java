package com.cognizant.idashboard;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class iAuthentication {
	static String keyOddPart="ibdoaasr";
	static String keyEvenPart="akuetyhc";
	static String ivOddPart="etnpcyry";
	static String ivEvenPart="dtepcyry";
	
	/**The main method, to generate your encrypted password<br/>
	 * Help can be found by running the class without any arguments<br/>
	 * @param args[0] is the password to be encrypted.
	 */
	public static void main(String[] args) {
		if(args.length<1) System.out.println("Please Enter the Password you wish to encrypt as the first argument.");else System.out.println("The encrypted Password is : "+write(args[0]));
	}
	public static BigInteger toBigInteger(String orgvalue){
		return new BigInteger(orgvalue.getBytes());
	}
	/**method to convert BigInteger formatted data back to a String.*/
	public static String fromBigInteger(BigInteger bivalue){
		return new String(bivalue.toByteArray());
	}
	/**Read/Decrypt the encrypted text using the secret key
	 * 
	 * @param encrypted encrypted text String
	 * @return the parameter String in decrypted format
	 */
	public static String read(String encrypted){
		return read(getKey(), encrypted);
	}
	/**Read/Decrypt the encrypted text using the secret key
	 * 
	 * @param rawEncrypted: the encrypted text String which has been converted to 'byte' format
	 * @return the parameter String in decrypted format
	 * @throws UnsupportedEncodingException 
	 */
	public static char[] read(byte[] rawEncrypted) throws UnsupportedEncodingException {
	    String rawEncryptedText=new String(rawEncrypted, "UTF-8");
		return read(getKey(), rawEncryptedText).toCharArray();
	}
	/**Encrypt an already decrypted text using the secret key
	 * 
	 * @param message: text String to be encrypted
	 * @return String of the parameter value in Encrypted format
	 * 
	 */
	public static String write(String message){
		return write(getKey(), message);
	}
	/**Encrypt an already decrypted text using the secret key
	 * 
	 * @param bytesPassword: text to be encrypted, as UTF-8 bytes
	 * @return String of the parameter value in Encrypted format
	 * @throws UnsupportedEncodingException 
	 * 
	 */
	public static char[] write(byte[] bytesPassword) throws UnsupportedEncodingException {
		String message = new String(bytesPassword, "UTF-8");
		
		return write(getKey(), message).toCharArray();
	}
	private static String read(String key, String encrypted) {
		try{
		    SecretKeyFactory factory =SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		    KeySpec spec=new PBEKeySpec(key.toCharArray(), getInitVector().getBytes(), 65556, 256);
		    SecretKey temp=factory.generateSecret(spec);
		    SecretKeySpec secretspec=new SecretKeySpec(temp.getEncoded(), "AES");
		    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
		    cipher.init(Cipher.DECRYPT_MODE, secretspec, new IvParameterSpec(getInitVector().getBytes()));
		    byte[] b=cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes()));
			return new String(b);
		    }
		    catch(Exception ex){
		    	ex.printStackTrace();
		    	return "false";
		    }
	}
	/** Builds the IV by interleaving the two IV parts (even positions shifted up by one). */
	private static String getInitVector() {
		StringBuilder builder;
		builder=new StringBuilder();
		for(int i=0;i<ivOddPart.length()+ivEvenPart.length();i++){
			if(i%2==1)
				builder.append(ivOddPart.charAt(i/2));
			else
				builder.append((char) (ivEvenPart.charAt(i/2)+1));
		}
		return builder.toString();
	}
	/** Builds the key by interleaving the two key parts (even positions shifted down by one). */
	private static String getKey() {
		StringBuilder builder;
		builder=new StringBuilder();
		for(int i=0;i<keyOddPart.length()+keyEvenPart.length();i++){
			if(i%2==1)
				builder.append(keyOddPart.charAt(i/2));
			else
				builder.append((char) (keyEvenPart.charAt(i/2)-1));
		}
		return builder.toString();
	}
	private static String write(String key, String value){
		try{
		    SecretKeyFactory factory =SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
		    KeySpec spec=new PBEKeySpec(key.toCharArray(), getInitVector().getBytes(), 65556, 256);
		    SecretKey temp=factory.generateSecret(spec);
		    SecretKeySpec secretspec=new SecretKeySpec(temp.getEncoded(), "AES");
		    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
		    cipher.init(Cipher.ENCRYPT_MODE, secretspec, new IvParameterSpec(getInitVector().getBytes()));
		    byte[] b=cipher.doFinal(value.getBytes());
		    return Base64.getEncoder().encodeToString(b);
		    }
		    catch(Exception ex){
		    	ex.printStackTrace();
		    	return null;
		    }
	}
}
