// Stand-in for CameraX core (a camera device, not served here): the use cases, selector and camera
// that ScanAndSolveFragment configures. The camera has no flash and binds no surface; ImageCapture
// writes a still image file (see ImageCapture.takePicture).
package androidx.camera.core

import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lensFacing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_BACK = 1
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

/** A use case bound to a camera: Preview or ImageCapture. */
abstract class UseCase

class ZoomState(val zoomRatio: Float)

class MeteringPoint(val x: Float, val y: Float)

class MeteringPointFactory {
    fun createPoint(x: Float, y: Float) = MeteringPoint(x, y)
}

class FocusMeteringAction private constructor(val point: MeteringPoint, val flags: Int) {
    class Builder(private val point: MeteringPoint, private val flags: Int) {
        fun setAutoCancelDuration(duration: Long, unit: TimeUnit) = this
        fun build() = FocusMeteringAction(point, flags)
    }

    companion object {
        const val FLAG_AF = 1
    }
}

class CameraInfo {
    val zoomState: LiveData<ZoomState> = MutableLiveData(ZoomState(1f))
    /** TorchState OFF (0): there is no torch. */
    val torchState: LiveData<Int> = MutableLiveData(0)
    /**
     * Always false in this stub; CameraX reports whether the bound camera has a flash unit.
     */
    fun hasFlashUnit() = false
}

class CameraControl(private val info: CameraInfo) {
    /**
     * Clamps to 1–10 and returns nothing here; CameraX returns a future, and for a ratio outside
     * the camera's range it leaves the zoom unchanged and fails that future.
     */
    fun setZoomRatio(ratio: Float) {
        (info.zoomState as MutableLiveData).value = ZoomState(ratio.coerceIn(1f, 10f))
    }

    fun enableTorch(torch: Boolean) {}
    fun startFocusAndMetering(action: FocusMeteringAction) {}
}

class Camera {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl(cameraInfo)
}

class Preview private constructor() : UseCase() {
    /** Where the preview frames would go; the stand-in draws none. */
    interface SurfaceProvider

    fun setSurfaceProvider(provider: SurfaceProvider?) {}

    class Builder {
        fun setResolutionSelector(selector: ResolutionSelector) = this
        fun setTargetRotation(rotation: Int) = this
        fun build() = Preview()
    }
}
