/*
 * Draws a shade outside the frame, the frame border, corner marks and optional thirds guidelines,
 * and turns touches into changes of window. ACTION_DOWN records the grabbed edges in dragEdges.
 * ACTION_MOVE converts pixel steps into fractions of imageBounds and passes them to drag.
 * CropImageView sets imageBounds, window and fixedRatio; while the bounds are empty the view
 * neither draws nor takes touches.
 */
package ai.chat.bot.gpt.chatai.ui.custom_views.crop_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The crop frame drawn over CropImageView's picture. The frame is kept as fractions of the picture
 * (0..1 on each side), so it maps to the bitmap whatever size the view has; a drag inside moves it,
 * a drag near an edge or corner moves that edge or corner.
 */
class CropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The frame as fractions of the picture. */
    val window = RectF()

    /** Where the picture is drawn in this view. */
    private val imageBounds = RectF()

    /** 0 off, 1 while touching, 2 always. */
    var guidelines = 1

    /** The frame's height per width in fractions of the picture, kept while resizing; 0 = free. */
    var fixedRatio = 0f

    /**
     * True from a claimed ACTION_DOWN until ACTION_UP or ACTION_CANCEL; guidelines mode 1 draws
     * only during that time.
     */
    private var touching = false
    /**
     * Bits of LEFT, RIGHT, TOP and BOTTOM grabbed at ACTION_DOWN; 0 means the whole frame moves.
     */
    private var dragEdges = 0
    /**
     * Touch position of the previous event in view pixels, so each move applies only the step
     * since that event.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val density = resources.displayMetrics.density
    /**
     * 24 dp. It is the grab distance around the edges, the length of each corner mark and half the
     * smallest frame side.
     */
    private val touchRadius = 24 * density
    private val shadePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2 * density
    }
    private val cornerPaint = Paint(borderPaint).apply { color = Color.YELLOW; strokeWidth = 4 * density }
    private val guidelinePaint = Paint(borderPaint).apply { strokeWidth = density }

    fun setImageBounds(bounds: RectF) {
        imageBounds.set(bounds)
        invalidate()
    }

    /**
     * For example, bounds (0, 330, 1080, 870) and window (0.3, 0.1, 0.7, 0.9) give a frame of
     * (324, 384, 756, 816) in view pixels.
     */
    private fun frameInView() = RectF(
        imageBounds.left + window.left * imageBounds.width(),
        imageBounds.top + window.top * imageBounds.height(),
        imageBounds.left + window.right * imageBounds.width(),
        imageBounds.top + window.bottom * imageBounds.height()
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (imageBounds.isEmpty) return
        val frame = frameInView()
        // Four shade bands: full width above and below the frame, then left and right of it
        // between its top and bottom, so the bands never overlap.
        canvas.drawRect(imageBounds.left, imageBounds.top, imageBounds.right, frame.top, shadePaint)
        canvas.drawRect(imageBounds.left, frame.bottom, imageBounds.right, imageBounds.bottom, shadePaint)
        canvas.drawRect(imageBounds.left, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, imageBounds.right, frame.bottom, shadePaint)
        if (guidelines == 2 || (guidelines == 1 && touching)) {
            for (i in 1..2) {
                val x = frame.left + frame.width() * i / 3
                val y = frame.top + frame.height() * i / 3
                canvas.drawLine(x, frame.top, x, frame.bottom, guidelinePaint)
                canvas.drawLine(frame.left, y, frame.right, y, guidelinePaint)
            }
        }
        canvas.drawRect(frame, borderPaint)
        val corner = touchRadius
        // Each corner gets two inward lines of length touchRadius; the sign of dx and dy is chosen
        // by the side.
        for ((x, dx) in listOf(frame.left to corner, frame.right to -corner)) {
            for ((y, dy) in listOf(frame.top to corner, frame.bottom to -corner)) {
                canvas.drawLine(x, y, x + dx, y, cornerPaint)
                canvas.drawLine(x, y, x, y + dy, cornerPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (imageBounds.isEmpty) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val frame = frameInView()
                // A press outside the frame, grown by touchRadius, returns false, so the gesture
                // goes to the views behind.
                if (!RectF(frame).apply { inset(-touchRadius, -touchRadius) }.contains(event.x, event.y)) return false
                dragEdges = 0
                // Left is tested before right and top before bottom, so on a frame narrower than
                // twice touchRadius the left or top edge wins.
                if (Math.abs(event.x - frame.left) < touchRadius) dragEdges = dragEdges or LEFT
                else if (Math.abs(event.x - frame.right) < touchRadius) dragEdges = dragEdges or RIGHT
                if (Math.abs(event.y - frame.top) < touchRadius) dragEdges = dragEdges or TOP
                else if (Math.abs(event.y - frame.bottom) < touchRadius) dragEdges = dragEdges or BOTTOM
                lastX = event.x
                lastY = event.y
                touching = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Pixel steps become fractions; for example, 54 px across a 1080 px picture is
                // 0.05.
                drag((event.x - lastX) / imageBounds.width(), (event.y - lastY) / imageBounds.height())
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        invalidate()
        return true
    }

    private fun drag(dx: Float, dy: Float) {
        // The smallest frame side is 2 * touchRadius as a fraction of the picture. At density 3
        // that is 144 px of a 1080 px picture, about 0.133.
        val minWidth = touchRadius * 2 / imageBounds.width()
        val minHeight = touchRadius * 2 / imageBounds.height()
        if (dragEdges == 0) {
            // The move is clamped so the frame stays inside the picture. With left 0.3 and right
            // 0.7, a dx of 0.5 becomes 0.3.
            window.offset(
                dx.coerceIn(-window.left, 1f - window.right),
                dy.coerceIn(-window.top, 1f - window.bottom)
            )
            return
        }
        val before = RectF(window)
        // Each grabbed edge moves on its own and stops at the picture's edge, or at minWidth or
        // minHeight from the opposite side.
        if (dragEdges and LEFT != 0) window.left = (window.left + dx).coerceIn(0f, window.right - minWidth)
        if (dragEdges and RIGHT != 0) window.right = (window.right + dx).coerceIn(window.left + minWidth, 1f)
        if (dragEdges and TOP != 0) window.top = (window.top + dy).coerceIn(0f, window.bottom - minHeight)
        if (dragEdges and BOTTOM != 0) window.bottom = (window.bottom + dy).coerceIn(window.top + minHeight, 1f)
        if (fixedRatio <= 0f) return
        // When a left or right edge is grabbed, the height follows the width: the top moves if the
        // top is also grabbed, otherwise the bottom. A top or bottom drag alone sets the width
        // from the height by moving the right edge.
        if (dragEdges and (LEFT or RIGHT) != 0) {
            val height = window.width() * fixedRatio
            if (dragEdges and TOP != 0) window.top = window.bottom - height else window.bottom = window.top + height
        } else {
            val width = window.height() / fixedRatio
            window.right = window.left + width
        }
        // A resize the picture cannot hold at this ratio is undone.
        if (window.left < 0f || window.top < 0f || window.right > 1f || window.bottom > 1f) window.set(before)
    }

    private companion object {
        /**
         * Distinct bits, so a corner is two of them ORed; for example, LEFT or TOP is 5.
         */
        const val LEFT = 1
        const val RIGHT = 2
        const val TOP = 4
        const val BOTTOM = 8
    }
}
