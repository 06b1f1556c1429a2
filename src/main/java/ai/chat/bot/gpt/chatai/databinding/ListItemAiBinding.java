/*
 * Wraps one inflated list_item_ai row and keeps direct references to its icon card and image, its
 * selection image, its remaining-message image and text, its label, and the pro row with its text.
 * Instances come from inflate, which builds the view tree from the layout resource and hands its
 * root to bind, or from bind called on a root view that already exists. bind resolves each child
 * by resource ID in a fixed order. It either returns a binding with every field set or throws,
 * naming the first ID it could not find.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAiBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same root view for this field and for
     * constraintLayoutAiItem, so both refer to one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardViewAiItemIcon;

    /**
     * Not found by ID, because bind casts the root view itself. A layout whose root is not a
     * ConstraintLayout therefore fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutAiItem;

    @NonNull
    public final AppCompatImageView imageViewAiItemIcon;

    @NonNull
    public final AppCompatImageView imageViewAiItemSelected;

    @NonNull
    public final AppCompatImageView imageViewRemainingMessage;

    @NonNull
    public final LinearLayoutCompat linearLayoutListItemAiPro;

    @NonNull
    public final AppCompatTextView textViewAiItemLabel;

    @NonNull
    public final AppCompatTextView textViewListItemAiPro;

    @NonNull
    public final AppCompatTextView textViewRemainingMessage;

    private ListItemAiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewAiItemIcon,
            @NonNull ConstraintLayout constraintLayoutAiItem, @NonNull AppCompatImageView imageViewAiItemIcon,
            @NonNull AppCompatImageView imageViewAiItemSelected,
            @NonNull AppCompatImageView imageViewRemainingMessage,
            @NonNull LinearLayoutCompat linearLayoutListItemAiPro,
            @NonNull AppCompatTextView textViewAiItemLabel, @NonNull AppCompatTextView textViewListItemAiPro,
            @NonNull AppCompatTextView textViewRemainingMessage) {
        this.rootView = rootView;
        this.cardViewAiItemIcon = cardViewAiItemIcon;
        this.constraintLayoutAiItem = constraintLayoutAiItem;
        this.imageViewAiItemIcon = imageViewAiItemIcon;
        this.imageViewAiItemSelected = imageViewAiItemSelected;
        this.imageViewRemainingMessage = imageViewRemainingMessage;
        this.linearLayoutListItemAiPro = linearLayoutListItemAiPro;
        this.textViewAiItemLabel = textViewAiItemLabel;
        this.textViewListItemAiPro = textViewListItemAiPro;
        this.textViewRemainingMessage = textViewRemainingMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAiBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives a detached row that gets no layout params from a parent. Passing
        // attachToParent as false keeps the null parent from being touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached makes the inflater return the layout root rather than parent, and
        // bind needs that root. When a parent is given, it still supplies layout params.
        View root = inflater.inflate(R.layout.list_item_ai, parent, false);
        // Attaching needs a non-null parent, so passing true with a null parent fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAiBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the ID whose lookup
        // failed.
        int id;
        // Labelled block used as an early exit. Each failed lookup breaks to the error path after
        // the block, and the only normal way out is the return at its end.
        missingId: {
            id = R.id.cardViewAiItemIcon;
            // Returns null when no descendant has this ID. Assigning the result to a CardView
            // throws ClassCastException if a view of another type carries the ID.
            CardView cardViewAiItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAiItemIcon == null) {
                break missingId;
            }

            ConstraintLayout constraintLayoutAiItem = (ConstraintLayout) rootView;

            id = R.id.imageViewAiItemIcon;
            AppCompatImageView imageViewAiItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAiItemIcon == null) {
                break missingId;
            }

            id = R.id.imageViewAiItemSelected;
            AppCompatImageView imageViewAiItemSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAiItemSelected == null) {
                break missingId;
            }

            id = R.id.imageViewRemainingMessage;
            AppCompatImageView imageViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
            if (imageViewRemainingMessage == null) {
                break missingId;
            }

            id = R.id.linearLayoutListItemAiPro;
            LinearLayoutCompat linearLayoutListItemAiPro = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutListItemAiPro == null) {
                break missingId;
            }

            id = R.id.textViewAiItemLabel;
            AppCompatTextView textViewAiItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewAiItemLabel == null) {
                break missingId;
            }

            id = R.id.textViewListItemAiPro;
            AppCompatTextView textViewListItemAiPro = ViewBindings.findChildViewById(rootView, id);
            if (textViewListItemAiPro == null) {
                break missingId;
            }

            id = R.id.textViewRemainingMessage;
            AppCompatTextView textViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewRemainingMessage == null) {
                break missingId;
            }

            return new ListItemAiBinding((ConstraintLayout) rootView, cardViewAiItemIcon, constraintLayoutAiItem,
                    imageViewAiItemIcon, imageViewAiItemSelected, imageViewRemainingMessage,
                    linearLayoutListItemAiPro, textViewAiItemLabel, textViewListItemAiPro,
                    textViewRemainingMessage);
        }
        // Example: if the label view is absent, id is R.id.textViewAiItemLabel and the message
        // shows it in package:id/textViewAiItemLabel form.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since the later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
