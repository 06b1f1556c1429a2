/*
 * Maps model name strings to a chat client, an icon and an AiEnum, and builds AiModel lists from
 * the aiApisJson remote-config string. Nothing is cached: every lookup reparses that JSON through
 * loadModels, so results follow the current AppConfig value. Parse failures yield a short or empty
 * list instead of an exception.
 */
package ai.chat.bot.gpt.chatai.helpers

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.AiEnum
import ai.chat.bot.gpt.chatai.data.models.AiModel
import gpt.ChatStreamClient
import app.ads.config.AppConfig
import org.json.JSONObject

object AiModelHelper {

    /**
     * Every branch, unknown names included, builds a new ChatStreamClient, so the returned ChatApi
     * type does not depend on the model name.
     */
    fun getProvider(modelName: String): ChatApi {
        return when (modelName) {
            "gpt-4o",
            "gpt-4o-mini",
            "deepseek-ai/DeepSeek-V3",
            "gpt-3.5-turbo",
            "o3-mini" -> {
                ChatStreamClient()
            }

            "gemini-2.0-flash" -> {
                ChatStreamClient()
            }

            else -> {
                ChatStreamClient()
            }
        }
    }

    /**
     * Exact, case-sensitive match; any other name, e.g. "gpt-4", gets the generic assistant
     * circle.
     */
    fun getModelIconRes(modelName: String): Int {
        return when (modelName) {
            "gpt-4o" -> R.drawable.drawable_circle_icon_gpt
            "gpt-4o-mini" -> R.drawable.drawable_circle_icon_gpt
            "deepseek-ai/DeepSeek-V3" -> R.drawable.deepseek
            "gpt-3.5-turbo" -> R.drawable.drawable_circle_icon_gpt
            "o3-mini" -> R.drawable.drawable_circle_icon_gpt
            "gemini-2.0-flash" -> R.drawable.google_gemini_icon

            else -> R.drawable.drawable_assistant_circle
        }
    }

    /**
     * Names outside the listed set map to AiEnum.UNKNOWN.
     */
    fun getAiEnum(modelName: String): AiEnum {
        return when (modelName) {
            "gpt-4o" -> AiEnum.GPT
            "gpt-4o-mini" -> AiEnum.GPT
            "deepseek-ai/DeepSeek-V3" -> AiEnum.DEEP_SEEK
            "gpt-3.5-turbo" -> AiEnum.GPT
            "o3-mini" -> AiEnum.GPT
            "gemini-2.0-flash" -> AiEnum.GEMINI

            else -> AiEnum.UNKNOWN
        }
    }

    /**
     * Matches the model field, not the JSON key or label; null when nothing matches.
     */
    fun findModelByName(modelName: String): AiModel? {
        return loadModels().firstOrNull { it.model == modelName }
    }

    /**
     * Returns the models that are visible on the home page.
     */
    fun getVisibleModels(): ArrayList<AiModel> {
        val models = loadModels()
        return models.filter { it.isVisibleOnHomePage }.toCollection(ArrayList())
    }

    /**
     * Loads AI models from remote config (aiApisJson) as JSONObject.
     */
    fun loadModels(): ArrayList<AiModel> {
        // Filled in place, so a failure partway keeps the entries parsed before it.
        val models = arrayListOf<AiModel>()
        try {
            val jsonString = AppConfig.aiApisJson
            val root = JSONObject(jsonString)

            // Each top-level key is one entry and becomes the AiModel's first argument; a
            // non-object value makes getJSONObject throw and ends parsing.
            for (key in root.keys()) {
                val entry = root.getJSONObject(key)

                val label = entry.optString("label")
                val model = entry.optString("model")
                val maxToken = entry.optInt("max_token")
                // Absent flags read as false, so a model is hidden from the home page and lacks
                // image and PDF support unless its entry says otherwise.
                val isVisible = entry.optBoolean("is_visible_on_home_page", false)
                val isImageSupported = entry.optBoolean("is_image_supported", false)
                val isPdfSupported = entry.optBoolean("is_pdf_supported", false)

                val maxFileCountPdf = entry.optInt("max_file_count_pdf", 0)
                val maxFileCountImage = entry.optInt("max_file_count_image", 0)
                val maxTotalFileSizePdfMb =
                    entry.optInt("max_total_file_size_pdf_mb", 0)
                val maxTotalFileSizeImageMb =
                    entry.optInt("max_total_file_size_image_mb", 0)
                val isPro = entry.optBoolean("isPro", true) // default assume Pro
                val iconUrl = entry.optString("icon_url", "")

                models.add(
                    AiModel(
                        key,
                        label,
                        model,
                        maxToken,
                        isVisible,
                        isImageSupported,
                        isPdfSupported,
                        maxFileCountPdf,
                        maxFileCountImage,
                        maxTotalFileSizePdfMb,
                        maxTotalFileSizeImageMb,
                        isPro,
                        iconUrl
                    )
                )
            }
        } catch (_: Throwable) { }
        return models
    }

    /**
     * Prefers "gpt-4o-mini" when configured, else the first visible model; e.g. config with only a
     * hidden "o3-mini" entry still yields "gpt-4o-mini".
     */
    fun getDefaultModelName(): String {
        return try {
            if (findModelByName("gpt-4o-mini") != null) {
                "gpt-4o-mini"
            } else {
                (getFirstVisibleModel()?.model ?: "gpt-4o-mini")
            }
        } catch (_: Exception) {
            "gpt-4o-mini"
        }
    }

    fun getFirstVisibleModel(): AiModel? {
        return try {
            // First visible entry in the order root.keys() returned.
            getVisibleModels().firstOrNull()
        } catch (_: Exception) {
            null
        }
    }
}
