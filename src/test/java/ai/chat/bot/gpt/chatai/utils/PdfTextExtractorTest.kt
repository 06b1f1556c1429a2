/*
 * Builds a two-page PDF in memory with the com.lowagie writer and reads each page back through
 * PdfTextExtractor, needing no file.
 */
package ai.chat.bot.gpt.chatai.utils

import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PdfTextExtractorTest {
    @Test
    fun readsTheTextOfTheRequestedPage() {
        val out = ByteArrayOutputStream()
        Document().apply {
            // The writer is attached before open, and close completes the PDF in out before it is
            // read.
            PdfWriter.getInstance(this, out)
            open()
            add(Paragraph("First page text"))
            newPage()
            add(Paragraph("Second page text"))
            close()
        }
        val reader = PdfReader(out.toByteArray().inputStream())
        assertEquals(2, reader.numberOfPages)
        // Pages are numbered from 1, as PdfReader counts them.
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("First page text"))
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("Second page text"))
        reader.close()
    }
}
