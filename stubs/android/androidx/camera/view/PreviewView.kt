// Stand-in for CameraX's preview view and camera controller (a camera device, not served here):
// a plain view that layouts can hold; it shows no camera frames.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val surfaceProvider = object : Preview.SurfaceProvider {}
    val meteringPointFactory = MeteringPointFactory()

    /**
     * Does nothing here; CameraX's PreviewView shows the controller's camera preview.
     */
    fun setController(controller: LifecycleCameraController?) {}
}

class LifecycleCameraController(context: Context) {
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {}
    fun setCameraSelector(cameraSelector: CameraSelector) {}
}
