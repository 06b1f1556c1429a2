/*
 * Pairs an ImageView with a CropOverlayView and keeps the overlay in step with the picture.
 * setImageBitmap and the ratio and padding setters rebuild the frame through resetFrame, which
 * writes fractions into overlayView.window. onLayout tells the overlay where the picture sits in
 * pixels, and getCroppedImage maps the fractions back onto the bitmap.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views.crop_view

import ai.chat.bot.gpt.chatai.R
import ai.chat.bot.gpt.chatai.data.enums.CropImagePaddingAreaSizeType
import ai.chat.bot.gpt.chatai.data.models.CropImagePadding
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows a picture with a movable crop frame over it (layout crop_image_view) and gives the framed
 * part of the bitmap. The frame starts inset from the picture's edges by the padding of its
 * CropImagePaddingAreaSizeType, shaped to the aspect ratio when that is fixed.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView: ImageView
    private val overlayView: CropOverlayView
    /**
     * Null until setImageBitmap is called; while it is null, resetFrame and getCroppedImage do
     * nothing.
     */
    private var bitmap: Bitmap? = null
    /**
     * Defaults to 1:1 and is used only while fixAspectRatio is true.
     */
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var fixAspectRatio = false
    private var paddingAreaSizeType = CropImagePaddingAreaSizeType.NORMAL

    init {
        LayoutInflater.from(context).inflate(R.layout.crop_image_view, this, true)
        imageView = findViewById<ImageView>(R.id.ImageView_image)!!
        overlayView = findViewById<CropOverlayView>(R.id.CropOverlayView)!!
        // Each attribute falls back to the current field value, so an attribute that is not set
        // keeps the default.
        val values = context.obtainStyledAttributes(attrs, R.styleable.CropImageView, 0, 0)
        try {
            aspectRatioX = values.getInteger(R.styleable.CropImageView_aspectRatioX, aspectRatioX)
            aspectRatioY = values.getInteger(R.styleable.CropImageView_aspectRatioY, aspectRatioY)
            fixAspectRatio = values.getBoolean(R.styleable.CropImageView_fixAspectRatio, fixAspectRatio)
            overlayView.guidelines = values.getInt(R.styleable.CropImageView_guidelines, overlayView.guidelines)
            val imageResource = values.getResourceId(R.styleable.CropImageView_imageResource, 0)
            // Read last, after the ratio attributes and overlayView, because setImageBitmap builds
            // the frame from them; a resource that fails to decode is ignored.
            if (imageResource != 0) BitmapFactory.decodeResource(resources, imageResource)?.let { setImageBitmap(it) }
        } finally {
            values.recycle()
        }
    }

    /**
     * resetFrame builds the frame for the new bitmap, and requestLayout makes onLayout recompute
     * the picture bounds. With null, the old fractions stay, but onLayout empties the bounds,
     * which hides the overlay.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        imageView.setImageBitmap(bitmap)
        resetFrame()
        requestLayout()
    }

    fun setCropImagePaddingAreaSizeType(type: CropImagePaddingAreaSizeType) {
        paddingAreaSizeType = type
        resetFrame()
    }

    /**
     * With a free frame the new ratio is only stored; it is applied at the next reset while the
     * ratio is fixed.
     */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        if (fixAspectRatio) resetFrame()
    }

    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        this.fixAspectRatio = fixAspectRatio
        resetFrame()
    }

    /** 0 off, 1 while the frame is touched, 2 always. */
    fun setGuidelines(guidelines: Int) {
        overlayView.guidelines = guidelines
        overlayView.invalidate()
    }

    /** The part of the bitmap inside the frame, or null without a bitmap. */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        val frame = overlayView.window
        // Each fraction is multiplied by the bitmap size and clamped, so the crop is at least 1 px
        // and lies inside the bitmap. For example, a 1000x800 bitmap with frame (0.1, 0.3, 0.9,
        // 0.7) gives left 100, top 240, right 900 and bottom 560, which is an 800x320 crop.
        val left = (frame.left * source.width).toInt().coerceIn(0, source.width - 1)
        val top = (frame.top * source.height).toInt().coerceIn(0, source.height - 1)
        val right = (frame.right * source.width).toInt().coerceIn(left + 1, source.width)
        val bottom = (frame.bottom * source.height).toInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    private fun paddingOf(type: CropImagePaddingAreaSizeType) = when (type) {
        // A math problem is mostly one wide line: a wide, low frame.
        CropImagePaddingAreaSizeType.MATH -> CropImagePadding(0.05f, 0.3f)
        CropImagePaddingAreaSizeType.NORMAL -> CropImagePadding(0.1f, 0.1f)
    }

    private fun resetFrame() {
        val source = bitmap ?: return
        val padding = paddingOf(paddingAreaSizeType)
        // NORMAL gives RectF(0.1, 0.1, 0.9, 0.9), a tenth of the picture trimmed from each side.
        val frame = RectF(
            padding.horizontalPaddingRatio, padding.verticalPaddingRatio,
            1f - padding.horizontalPaddingRatio, 1f - padding.verticalPaddingRatio
        )
        // Height per width in fractions of the picture that gives aspectRatioX:aspectRatioY in pixels.
        val ratio = aspectRatioY.toFloat() * source.width / (aspectRatioX.toFloat() * source.height)
        // The side that is too long is shrunk about the centre. For example, 1:1 on a 1000x500
        // bitmap gives ratio 2. The NORMAL frame is 0.8 by 0.8, and 0.8 * 2 > 0.8, so each side
        // moves in by (0.8 - 0.4) / 2 = 0.2. That leaves 0.4 by 0.8, which is 400 by 400 px.
        if (fixAspectRatio) {
            if (frame.width() * ratio > frame.height()) frame.inset((frame.width() - frame.height() / ratio) / 2, 0f)
            else frame.inset(0f, (frame.height() - frame.width() * ratio) / 2)
        }
        // 0 tells the overlay to resize freely; any other value is the ratio it keeps while an
        // edge is dragged.
        overlayView.fixedRatio = if (fixAspectRatio) ratio else 0f
        overlayView.window.set(frame)
        overlayView.invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val source = bitmap
        // Empty bounds make the overlay skip drawing and refuse touches.
        if (source == null || source.width == 0 || source.height == 0) {
            overlayView.setImageBounds(RectF())
            return
        }
        // Where fitCenter draws the picture.
        val scale = minOf(imageView.width.toFloat() / source.width, imageView.height.toFloat() / source.height)
        // For example, a 1080x1200 view and a 1000x500 bitmap give scale min(1.08, 2.4) = 1.08,
        // which is a 1080x540 picture at x 0, y 330.
        val width = source.width * scale
        val height = source.height * scale
        val x = (imageView.width - width) / 2
        val y = (imageView.height - height) / 2
        overlayView.setImageBounds(RectF(x, y, x + width, y + height))
    }
}
