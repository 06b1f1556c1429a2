/*
 * Binds the one text view of a list_item_camera_subject row alongside its ConstraintLayout root.
 * inflate builds the layout and passes its root to bind, which finds that text view by ID or
 * throws.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCameraSubjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textViewCameraSubject;

    private ListItemCameraSubjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textViewCameraSubject) {
        this.rootView = rootView;
        this.textViewCameraSubject = textViewCameraSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCameraSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCameraSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout root. It is added to parent only on request,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_camera_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCameraSubjectBinding bind(@NonNull View rootView) {
        // With a single view to find, a missing one throws straight away instead of going through
        // a labelled block.
        int id = R.id.textViewCameraSubject;
        AppCompatTextView textViewCameraSubject = ViewBindings.findChildViewById(rootView, id);
        if (textViewCameraSubject == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a ConstraintLayout, and another root type throws
        // ClassCastException.
        return new ListItemCameraSubjectBinding((ConstraintLayout) rootView, textViewCameraSubject);
    }
}
