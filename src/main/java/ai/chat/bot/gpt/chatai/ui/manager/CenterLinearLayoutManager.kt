/*
 * Lets a maintainer scroll the first and last items to the centre by setting RecyclerView padding
 * from child measurements, not item decorations. onAttachedToWindow stores the RecyclerView.
 * onLayoutChildren measures item 0 ahead of an empty first layout. measureChildWithMargins turns
 * each end item's measured size into padding on the matching side. Attachment must come before any
 * measuring, because the padding is written through the stored view.
 */
package ai.chat.bot.gpt.chatai.ui.manager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the attached RecyclerView so that the first and last items can be scrolled to the center.
 */
class CenterLinearLayoutManager : LinearLayoutManager {

    /**
     * Assigned only in onAttachedToWindow, so measuring a child before the manager is attached
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView


    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    /**
     * Padding equals half the space left beside the end item along the scroll axis. Example: list
     * width 1080 and child width 300 give (1080 - 300) / 2 = 390 px on that side, so the child
     * sits centred when scrolled fully to that end. With a single item, position 0 is both first
     * and last, so both sides get padded. Only the side being set changes; the other three keep
     * their current values.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val lp = child.layoutParams as RecyclerView.LayoutParams
        // The adapter position is read from the layout params before measuring. It decides whether
        // this child is an end item at all.
        val childPosition = lp.viewAdapterPosition
        super.measureChildWithMargins(child, widthUsed, heightUsed)

        // Middle items are measured normally and never touch the padding.
        if (childPosition == 0 || childPosition == itemCount - 1) {
            when (orientation) {
                HORIZONTAL -> {
                    // The result is clamped at zero so a child wider than the list does not
                    // produce negative padding.
                    val padding = ((width - child.measuredWidth) / 2).coerceAtLeast(0)
                    if (!reverseLayout) {
                        if (childPosition == 0) {
                            recyclerView.setPaddingRelative(
                                padding,
                                recyclerView.paddingTop,
                                recyclerView.paddingEnd,
                                recyclerView.paddingBottom
                            )
                        }
                        if (childPosition == itemCount - 1) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                recyclerView.paddingTop,
                                padding,
                                recyclerView.paddingBottom
                            )
                        }
                        return
                    } else {
                        if (childPosition == 0) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                recyclerView.paddingTop,
                                padding,
                                recyclerView.paddingBottom
                            )
                        }
                        if (childPosition == itemCount - 1) {
                            recyclerView.setPaddingRelative(
                                padding,
                                recyclerView.paddingTop,
                                recyclerView.paddingEnd,
                                recyclerView.paddingBottom
                            )
                        }
                    }
                }
                VERTICAL -> {
                    // Same rule on the vertical axis, using the list height and the child's
                    // measured height for top and bottom padding.
                    val padding = ((height - child.measuredHeight) / 2).coerceAtLeast(0)
                    if (!reverseLayout) {
                        if (childPosition == 0) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                padding,
                                recyclerView.paddingEnd,
                                recyclerView.paddingBottom
                            )
                        }
                        if (childPosition == itemCount - 1) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                recyclerView.paddingTop,
                                recyclerView.paddingEnd,
                                padding
                            )
                        }
                        return
                    } else {
                        // In reverse vertical layout, item 0 sits at the bottom, so it sets bottom
                        // padding and the last item sets top padding.
                        if (childPosition == 0) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                recyclerView.paddingTop,
                                recyclerView.paddingEnd,
                                padding
                            )
                        }
                        if (childPosition == itemCount - 1) {
                            recyclerView.setPaddingRelative(
                                recyclerView.paddingStart,
                                padding,
                                recyclerView.paddingEnd,
                                recyclerView.paddingBottom
                            )
                        }
                    }
                }
            }
        }
    }


    override fun onAttachedToWindow(view: RecyclerView) {
        // Stored before the superclass call so the field is ready for any measuring that follows
        // attachment.
        recyclerView = view
        super.onAttachedToWindow(view)
    }


    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        // On the first layout there are no children, so item 0 is measured once here to set the
        // start padding before the real layout pass places views. The last item's padding is only
        // set when that item is actually measured.
        if (childCount == 0 && state.itemCount > 0) {
            val v = recycler.getViewForPosition(0)
            measureChildWithMargins(v, 0, 0)
            // The borrowed view goes back to the recycler so the normal layout can reuse it.
            recycler.recycleView(v)
        }
        super.onLayoutChildren(recycler, state)
    }
}
