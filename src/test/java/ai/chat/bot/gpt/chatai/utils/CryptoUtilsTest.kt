/*
 * Checks CryptoUtils.encrypt by decrypting on its own: the AES key is the SHA-256 of the key text,
 * and the Base64-decoded value splits into a 16-byte IV and the ciphertext.
 */
package ai.chat.bot.gpt.chatai.utils

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoUtilsTest {
    /** The server's side of the scheme: Base64(IV + AES/CBC ciphertext), key = SHA-256(key). */
    private fun decrypt(value: String, key: String): String {
        val bytes = Base64.getDecoder().decode(value)
        // SHA-256 gives 32 bytes, so the key is AES-256 whatever the key text's length.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(bytes, 0, 16))
        // The 18-byte "token___1700000000" pads to 32 ciphertext bytes, so the value decodes to 48
        // bytes and the ciphertext starts at offset 16.
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    @Test
    fun encryptedValuesDecryptWithTheServerSchemeAndDifferPerCall() {
        val first = CryptoUtils.encrypt("token___1700000000", "tokenKey")
        val second = CryptoUtils.encrypt("token___1700000000", "tokenKey")
        assertNotEquals(first, second)
        assertEquals("token___1700000000", decrypt(first, "tokenKey"))
        assertEquals("token___1700000000", decrypt(second, "tokenKey"))
        assertEquals("", decrypt(CryptoUtils.encrypt("", "appKey"), "appKey"))
        assertEquals("soru: ğüş", decrypt(CryptoUtils.encrypt("soru: ğüş", "appKey"), "appKey"))
        // A wrong key usually makes the padding check throw; runCatching turns that into null,
        // which also differs.
        assertNotEquals("token___1700000000", runCatching { decrypt(first, "appKey") }.getOrNull())
    }
}
