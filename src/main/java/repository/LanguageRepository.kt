/*
 * Holds a fixed, ordered list of 28 target languages and hands out the same list on every call.
 */
package repository

import ai.chat.bot.gpt.chatai.data.models.Language

/**
 * The languages a scan can be translated into. The name is shown and goes into the prompt; the
 * code is "language-COUNTRY", matched against the device locale to preselect one.
 */
object LanguageRepository {

    /**
     * Each language has one region only. A device locale whose tag is "pt-BR" matches Portuguese
     * exactly, while "pt-PT" or "de-AT" matches no code. The order of this list is the order the
     * languages are shown in.
     */
    private val languages = listOf(
        Language("English", "en-US"),
        Language("German", "de-DE"),
        Language("Spanish", "es-ES"),
        Language("French", "fr-FR"),
        Language("Italian", "it-IT"),
        Language("Portuguese", "pt-BR"),
        Language("Turkish", "tr-TR"),
        Language("Russian", "ru-RU"),
        Language("Ukrainian", "uk-UA"),
        Language("Polish", "pl-PL"),
        Language("Dutch", "nl-NL"),
        Language("Swedish", "sv-SE"),
        Language("Danish", "da-DK"),
        Language("Norwegian", "nb-NO"),
        Language("Finnish", "fi-FI"),
        Language("Czech", "cs-CZ"),
        Language("Greek", "el-GR"),
        Language("Romanian", "ro-RO"),
        Language("Hungarian", "hu-HU"),
        Language("Arabic", "ar-SA"),
        Language("Persian", "fa-IR"),
        Language("Hindi", "hi-IN"),
        Language("Indonesian", "id-ID"),
        Language("Vietnamese", "vi-VN"),
        Language("Thai", "th-TH"),
        Language("Japanese", "ja-JP"),
        Language("Korean", "ko-KR"),
        Language("Chinese", "zh-CN")
    )

    /**
     * Returns the one shared read-only list, not a copy, so every caller sees the same 28 entries.
     */
    fun getLanguages(): List<Language> = languages
}
