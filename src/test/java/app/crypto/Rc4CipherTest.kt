/*
 * Holds Rc4Cipher to the JDK's ARCFOUR cipher under the same key. It also checks Base64Codec
 * against java.util.Base64, and checks how the codec handles whitespace and malformed text.
 */
package app.crypto

import app.base64.Base64Codec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Rc4CipherTest {

    @Test
    fun encryptsLikeStandardRc4AndDecryptsWithTheSameCall() {
        val plain = "resultStatus=9000;memo=;result={}".toByteArray()
        val jce = Cipher.getInstance("ARCFOUR").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec("RC4_KEY_PLACEHOLDER".toByteArray(), "ARCFOUR"))
        }.doFinal(plain)

        // A copy goes in so that plain keeps the original bytes for the final check, even if crypt
        // writes into its argument. RC4 XORs a keystream, so the same call run again restores the
        // input.
        val sealed = Rc4Cipher.crypt(plain.copyOf())
        assertArrayEquals(jce, sealed)
        assertArrayEquals(plain, Rc4Cipher.crypt(sealed))
    }

    @Test
    fun base64CodecHandlesPaddingWhitespaceAndBadInput() {
        // Sizes 0 to 5 cover every length remainder mod 3, so the no-padding, single = and double
        // = cases are all compared.
        for (size in 0..5) {
            val bytes = ByteArray(size) { (it * 97 - 3).toByte() }
            val text = Base64Codec.encode(bytes)
            assertEquals(Base64.getEncoder().encodeToString(bytes), text)
            assertArrayEquals(bytes, Base64Codec.decode(text))
        }
        assertArrayEquals("AB".toByteArray(), Base64Codec.decode(" QU\nI= "))
        // QUI lacks padding, and Q=I= puts padding mid-text. QR== leaves the nonzero bits 0001
        // after its one byte, and QUé= has a character outside the alphabet; each gives null.
        assertNull(Base64Codec.decode("QUI"))
        assertNull(Base64Codec.decode("Q=I="))
        assertNull(Base64Codec.decode("QR=="))
        assertNull(Base64Codec.decode("QUé="))
    }
}
