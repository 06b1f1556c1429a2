/*
 * Keeps typed references to the views of one list_item_chat row: four button containers, a card,
 * several layout containers, content and role images, a Lottie animation, recycler views for
 * attached images and PDFs, a content text view and a CustomWebView. The inflate overloads build
 * that layout and hand its root to bind. bind takes the root itself as constraintLayoutChatItem
 * and looks up the other fifteen views by ID in a fixed order. It returns a binding only when all
 * of them are found; otherwise it throws with the resource name of the first missing ID.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;
import ai.chat.bot.gpt.chatai.ui.custom_views.CustomWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has sixteen public final fields, all non-null once built. Only constraintLayoutChatItem is not a
 * looked-up descendant.
 */
public final class ListItemChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four button fields are LinearLayoutCompat containers rather than Button widgets, so
     * click listeners are set on these containers.
     */
    @NonNull
    public final LinearLayoutCompat buttonChatCopy;

    @NonNull
    public final LinearLayoutCompat buttonChatFeedback;

    @NonNull
    public final LinearLayoutCompat buttonChatRegenerate;

    @NonNull
    public final LinearLayoutCompat buttonChatShare;

    @NonNull
    public final CardView cardView;

    /**
     * Same object as rootView, because bind casts the root instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutChatItem;

    @NonNull
    public final ConstraintLayout constraintLayoutChatItemContent;

    /**
     * Declared as LinearLayoutCompat, so the view carrying this ID must be one. A ConstraintLayout
     * at this ID would throw ClassCastException in bind.
     */
    @NonNull
    public final LinearLayoutCompat constraintLayoutChatToolbar;

    @NonNull
    public final AppCompatImageView imageViewChatContent;

    @NonNull
    public final AppCompatImageView imageViewChatRole;

    @NonNull
    public final LinearLayoutCompat linearLayoutChatItemRecyclerViews;

    /**
     * Typed as LottieAnimationView, so showing and animating it go through that class's API.
     */
    @NonNull
    public final LottieAnimationView progressBarChatItem;

    @NonNull
    public final RecyclerView recyclerViewChatItemAttachedFileImage;

    @NonNull
    public final RecyclerView recyclerViewChatItemAttachedFilePdf;

    @NonNull
    public final AppCompatTextView textViewChatContent;

    /**
     * Typed as the app's CustomWebView. The layout must declare that class at this ID for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final CustomWebView webViewChatItem;

    /**
     * Argument order must match the call in bind. Many neighbouring parameters share a type, such
     * as the four LinearLayoutCompat buttons, so a swap would still compile and silently assign
     * the wrong views.
     */
    private ListItemChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat buttonChatCopy,
            @NonNull LinearLayoutCompat buttonChatFeedback,
            @NonNull LinearLayoutCompat buttonChatRegenerate, @NonNull LinearLayoutCompat buttonChatShare,
            @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayoutChatItem,
            @NonNull ConstraintLayout constraintLayoutChatItemContent,
            @NonNull LinearLayoutCompat constraintLayoutChatToolbar,
            @NonNull AppCompatImageView imageViewChatContent, @NonNull AppCompatImageView imageViewChatRole,
            @NonNull LinearLayoutCompat linearLayoutChatItemRecyclerViews,
            @NonNull LottieAnimationView progressBarChatItem,
            @NonNull RecyclerView recyclerViewChatItemAttachedFileImage,
            @NonNull RecyclerView recyclerViewChatItemAttachedFilePdf,
            @NonNull AppCompatTextView textViewChatContent, @NonNull CustomWebView webViewChatItem) {
        this.rootView = rootView;
        this.buttonChatCopy = buttonChatCopy;
        this.buttonChatFeedback = buttonChatFeedback;
        this.buttonChatRegenerate = buttonChatRegenerate;
        this.buttonChatShare = buttonChatShare;
        this.cardView = cardView;
        this.constraintLayoutChatItem = constraintLayoutChatItem;
        this.constraintLayoutChatItemContent = constraintLayoutChatItemContent;
        this.constraintLayoutChatToolbar = constraintLayoutChatToolbar;
        this.imageViewChatContent = imageViewChatContent;
        this.imageViewChatRole = imageViewChatRole;
        this.linearLayoutChatItemRecyclerViews = linearLayoutChatItemRecyclerViews;
        this.progressBarChatItem = progressBarChatItem;
        this.recyclerViewChatItemAttachedFileImage = recyclerViewChatItemAttachedFileImage;
        this.recyclerViewChatItemAttachedFilePdf = recyclerViewChatItemAttachedFilePdf;
        this.textViewChatContent = textViewChatContent;
        this.webViewChatItem = webViewChatItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the result is the layout root that bind needs, not parent. A
        // parent, if given, still provides layout params.
        View root = inflater.inflate(R.layout.list_item_chat, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the ID whose lookup
        // failed.
        int id;
        // Labelled block used as an early exit. Each null result breaks to the throw after the
        // block, and the only normal exit is the return at its end.
        missingId: {
            id = R.id.buttonChatCopy;
            LinearLayoutCompat buttonChatCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatCopy == null) {
                break missingId;
            }

            id = R.id.buttonChatFeedback;
            LinearLayoutCompat buttonChatFeedback = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatFeedback == null) {
                break missingId;
            }

            id = R.id.buttonChatRegenerate;
            LinearLayoutCompat buttonChatRegenerate = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatRegenerate == null) {
                break missingId;
            }

            id = R.id.buttonChatShare;
            LinearLayoutCompat buttonChatShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonChatShare == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The root needs no null check because it is the argument itself. The cast throws
            // ClassCastException if the layout root is another type.
            ConstraintLayout constraintLayoutChatItem = (ConstraintLayout) rootView;

            id = R.id.constraintLayoutChatItemContent;
            // Found among the root's descendants, so it is a separate view from
            // constraintLayoutChatItem even though both are ConstraintLayouts.
            ConstraintLayout constraintLayoutChatItemContent = ViewBindings.findChildViewById(rootView,
                    id);
            if (constraintLayoutChatItemContent == null) {
                break missingId;
            }

            id = R.id.constraintLayoutChatToolbar;
            LinearLayoutCompat constraintLayoutChatToolbar = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutChatToolbar == null) {
                break missingId;
            }

            id = R.id.imageViewChatContent;
            AppCompatImageView imageViewChatContent = ViewBindings.findChildViewById(rootView, id);
            if (imageViewChatContent == null) {
                break missingId;
            }

            id = R.id.imageViewChatRole;
            AppCompatImageView imageViewChatRole = ViewBindings.findChildViewById(rootView, id);
            if (imageViewChatRole == null) {
                break missingId;
            }

            id = R.id.linearLayoutChatItemRecyclerViews;
            LinearLayoutCompat linearLayoutChatItemRecyclerViews = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutChatItemRecyclerViews == null) {
                break missingId;
            }

            id = R.id.progressBarChatItem;
            LottieAnimationView progressBarChatItem = ViewBindings.findChildViewById(rootView, id);
            if (progressBarChatItem == null) {
                break missingId;
            }

            // Image and PDF attachments use separate recycler views, and both are required. A
            // layout missing either one makes bind throw.
            id = R.id.recyclerViewChatItemAttachedFileImage;
            RecyclerView recyclerViewChatItemAttachedFileImage = ViewBindings.findChildViewById(rootView,
                    id);
            if (recyclerViewChatItemAttachedFileImage == null) {
                break missingId;
            }

            id = R.id.recyclerViewChatItemAttachedFilePdf;
            RecyclerView recyclerViewChatItemAttachedFilePdf = ViewBindings.findChildViewById(rootView,
                    id);
            if (recyclerViewChatItemAttachedFilePdf == null) {
                break missingId;
            }

            id = R.id.textViewChatContent;
            AppCompatTextView textViewChatContent = ViewBindings.findChildViewById(rootView, id);
            if (textViewChatContent == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all fifteen lookups found a view.
            id = R.id.webViewChatItem;
            CustomWebView webViewChatItem = ViewBindings.findChildViewById(rootView, id);
            if (webViewChatItem == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and constraintLayoutChatItem end up
            // as the same object.
            return new ListItemChatBinding((ConstraintLayout) rootView, buttonChatCopy, buttonChatFeedback,
                    buttonChatRegenerate, buttonChatShare, cardView, constraintLayoutChatItem,
                    constraintLayoutChatItemContent, constraintLayoutChatToolbar, imageViewChatContent,
                    imageViewChatRole, linearLayoutChatItemRecyclerViews, progressBarChatItem,
                    recyclerViewChatItemAttachedFileImage, recyclerViewChatItemAttachedFilePdf,
                    textViewChatContent, webViewChatItem);
        }
        // Example: with webViewChatItem absent, id equals R.id.webViewChatItem, and the message
        // ends with that ID's package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, since later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
