/*
 * Shares one local AI server across tests and, on every start call, copies the server's address
 * and the config file's API keys into AppConfig.
 */
package ai.chat.bot.gpt.chatai

import app.ads.config.AppConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import org.json.JSONObject
import aiserver.AiServer

/**
 * Starts the AI server stand-in once per test run, on a free port, and points AppConfig at it with
 * the keys of its remote-config file, as a fetch of that file would.
 */
object TestAiServer {
    const val CONFIG = "stubs/server/remote-config.json"
    private var httpServer: HttpServer? = null

    fun start() {
        // Port 0 lets the OS pick a free port. Later calls reuse the running server and read its
        // actual port.
        val running = httpServer ?: AiServer.start(0, CONFIG).also { httpServer = it }
        AppConfig.apiHost = "http://localhost:${running.address.port}"
        // The keys are read from the file again on each call, so AppConfig is set again even when
        // the server is reused.
        val keys = JSONObject(File(CONFIG).readText()).getJSONObject("apiKeys")
        AppConfig.aesTokenKey = keys.getString("API_AES_KEY_FOR_TOKEN")
        AppConfig.aesAppKey = keys.getString("API_AES_KEY_FOR_APP_KEY")
        AppConfig.apiToken = keys.getString("API_TOKEN")
        AppConfig.apiAppKey = keys.getString("API_APP_KEY")
    }
}
