/*
 * Wraps OpenPDF's parser so that callers get one page's text from a reader that is already open,
 * in a single call.
 */
package ai.chat.bot.gpt.chatai.utils

import com.lowagie.text.pdf.PdfReader

/**
 * Reads the text of one PDF page (1-based) through OpenPDF's text extractor.
 */
object PdfTextExtractor {
    fun getTextFromPage(reader: PdfReader, page: Int): String =
        com.lowagie.text.pdf.parser.PdfTextExtractor(reader).getTextFromPage(page)
}
