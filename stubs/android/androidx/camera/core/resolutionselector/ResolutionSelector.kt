// Stand-in for CameraX's resolution selection (a camera device, not served here); the stand-in
// camera has one still size, so the choice is kept but changes nothing.
package androidx.camera.core.resolutionselector

class AspectRatioStrategy(val preferredAspectRatio: Int, val fallbackRule: Int) {
    companion object {
        const val FALLBACK_RULE_AUTO = 1
    }
}

class ResolutionSelector private constructor(val aspectRatioStrategy: AspectRatioStrategy?) {
    class Builder {
        private var strategy: AspectRatioStrategy? = null
        fun setAspectRatioStrategy(strategy: AspectRatioStrategy) = apply { this.strategy = strategy }
        fun build() = ResolutionSelector(strategy)
    }
}
