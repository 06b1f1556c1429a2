/*
 * Turns a text and a key string into one Base64 token by AES encryption. Calls share only a
 * SecureRandom, so encrypt can be called at any time and in any order.
 */
package ai.chat.bot.gpt.chatai.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the values the AI server reads. The scheme, which the server side must mirror:
 * AES/CBC/PKCS5Padding; the key is the SHA-256 of the key string's UTF-8 bytes (AES-256); a fresh
 * random 16-byte IV per call; the result is Base64 (NO_WRAP) of the IV followed by the ciphertext.
 * So one text gives a different result on each call.
 */
object CryptoUtils {
    /**
     * One generator for every call; it supplies each call's 16 fresh IV bytes.
     */
    private val random = SecureRandom()

    fun encrypt(plain: String, key: String): String {
        // Hashing turns a key string of any length into exactly 32 bytes, the size AES-256 needs.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        // The IV goes in the clear in front of the ciphertext, so the reader takes the first 16
        // bytes as the IV. For example, a 5-byte text pads to one 16-byte block, which gives 32
        // bytes and 44 Base64 characters.
        return Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
    }
}
