/*
 * Keeps typed references to the views of one list_item_attached_file_to_message row: a remove
 * control, a card, icon, not-found and thumbnail images, and the file name text. The inflate
 * overloads build that layout and pass its root to bind. bind looks up the six children by ID in a
 * fixed order and returns a binding only if all of them are found; otherwise it throws with the
 * name of the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is kept only as rootView, with no public field referring to it, so callers reach it
 * through getRoot.
 */
public final class ListItemAttachedFileToMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.button_attached_file_remove. The ID and the field are spelled differently,
     * so renaming one does not rename the other.
     */
    @NonNull
    public final AppCompatImageView buttonAttachedFileRemove;

    @NonNull
    public final CardView cardViewAttacheFile;

    @NonNull
    public final AppCompatImageView imageViewAttachedFileIcon;

    @NonNull
    public final AppCompatImageView imageViewAttachedFileNotFound;

    @NonNull
    public final AppCompatImageView imageViewAttachedFileThumbnail;

    @NonNull
    public final AppCompatTextView textViewAttachedFileName;

    private ListItemAttachedFileToMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView buttonAttachedFileRemove, @NonNull CardView cardViewAttacheFile,
            @NonNull AppCompatImageView imageViewAttachedFileIcon,
            @NonNull AppCompatImageView imageViewAttachedFileNotFound,
            @NonNull AppCompatImageView imageViewAttachedFileThumbnail,
            @NonNull AppCompatTextView textViewAttachedFileName) {
        this.rootView = rootView;
        this.buttonAttachedFileRemove = buttonAttachedFileRemove;
        this.cardViewAttacheFile = cardViewAttacheFile;
        this.imageViewAttachedFileIcon = imageViewAttachedFileIcon;
        this.imageViewAttachedFileNotFound = imageViewAttachedFileNotFound;
        this.imageViewAttachedFileThumbnail = imageViewAttachedFileThumbnail;
        this.textViewAttachedFileName = textViewAttachedFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAttachedFileToMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attaching, so it produces a
        // detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAttachedFileToMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned View is the layout root that bind expects. Adding it
        // to parent is done separately below.
        View root = inflater.inflate(R.layout.list_item_attached_file_to_message, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAttachedFileToMessageBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it still names the lookup that
        // failed.
        int id;
        missingId: {
            id = R.id.button_attached_file_remove;
            // Each result is checked at once. The first null skips every later lookup and jumps to
            // the throw after the block.
            AppCompatImageView buttonAttachedFileRemove = ViewBindings.findChildViewById(rootView, id);
            if (buttonAttachedFileRemove == null) {
                break missingId;
            }

            id = R.id.cardViewAttacheFile;
            CardView cardViewAttacheFile = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAttacheFile == null) {
                break missingId;
            }

            id = R.id.imageViewAttachedFileIcon;
            AppCompatImageView imageViewAttachedFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAttachedFileIcon == null) {
                break missingId;
            }

            id = R.id.imageViewAttachedFileNotFound;
            AppCompatImageView imageViewAttachedFileNotFound = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAttachedFileNotFound == null) {
                break missingId;
            }

            id = R.id.imageViewAttachedFileThumbnail;
            AppCompatImageView imageViewAttachedFileThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAttachedFileThumbnail == null) {
                break missingId;
            }

            id = R.id.textViewAttachedFileName;
            AppCompatTextView textViewAttachedFileName = ViewBindings.findChildViewById(rootView, id);
            if (textViewAttachedFileName == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a ConstraintLayout. Any other root
            // type throws ClassCastException rather than the missing-view error.
            return new ListItemAttachedFileToMessageBinding((ConstraintLayout) rootView, buttonAttachedFileRemove,
                    cardViewAttacheFile, imageViewAttachedFileIcon, imageViewAttachedFileNotFound,
                    imageViewAttachedFileThumbnail, textViewAttachedFileName);
        }
        // Example: with the thumbnail absent, id still equals R.id.imageViewAttachedFileThumbnail,
        // and the message ends with its package:id/name resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
