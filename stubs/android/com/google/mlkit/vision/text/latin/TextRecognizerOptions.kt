// Stand-in for ML Kit's Latin-script text recognition options (not served here); see TextRecognition.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
