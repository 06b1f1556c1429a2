/*
 * Wraps a sub-subject list row made of a card, two images, three text views and a ConstraintLayout
 * that is also the root. bind looks up the five children by id in a fixed order, stops at the
 * first one missing and throws, naming it; otherwise it returns a binding with every field set.
 * rootView and constraintLayoutSubSubjectItem end up pointing to one object, so the item layout
 * field is the same view that getRoot returns.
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

public final class ListItemSubSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewListItemSubSubject;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSubSubjectItem;

  @NonNull
  public final AppCompatImageView imageViewSubSubject;

  @NonNull
  public final AppCompatImageView imageViewSubSubjectSelect;

  @NonNull
  public final AppCompatTextView textViewSubSubjectDesc;

  @NonNull
  public final AppCompatTextView textViewSubSubjectPro;

  @NonNull
  public final AppCompatTextView textViewSubSubjectTitle;

  private ListItemSubSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewListItemSubSubject,
      @NonNull ConstraintLayout constraintLayoutSubSubjectItem,
      @NonNull AppCompatImageView imageViewSubSubject,
      @NonNull AppCompatImageView imageViewSubSubjectSelect,
      @NonNull AppCompatTextView textViewSubSubjectDesc,
      @NonNull AppCompatTextView textViewSubSubjectPro,
      @NonNull AppCompatTextView textViewSubSubjectTitle) {
    this.rootView = rootView;
    this.cardViewListItemSubSubject = cardViewListItemSubSubject;
    this.constraintLayoutSubSubjectItem = constraintLayoutSubSubjectItem;
    this.imageViewSubSubject = imageViewSubSubject;
    this.imageViewSubSubjectSelect = imageViewSubSubjectSelect;
    this.textViewSubSubjectDesc = textViewSubSubjectDesc;
    this.textViewSubSubjectPro = textViewSubSubjectPro;
    this.textViewSubSubjectTitle = textViewSubSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching requires a non-null parent, because it goes through addView.
    View root = inflater.inflate(R.layout.list_item_sub_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, image, select image, description, pro, then title. A row missing both the
    // description and the title reports only the description, since the first failure ends the
    // search.
    missingId: {
      id = R.id.cardViewListItemSubSubject;
      CardView cardViewListItemSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (cardViewListItemSubSubject == null) {
        break missingId;
      }

      // The item layout is the root view itself.
      ConstraintLayout constraintLayoutSubSubjectItem = (ConstraintLayout) rootView;

      // The cast just above runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at that point and never reaches the missing-id
      // message.
      id = R.id.imageViewSubSubject;
      AppCompatImageView imageViewSubSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubSubject == null) {
        break missingId;
      }

      id = R.id.imageViewSubSubjectSelect;
      AppCompatImageView imageViewSubSubjectSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSubSubjectSelect == null) {
        break missingId;
      }

      id = R.id.textViewSubSubjectDesc;
      AppCompatTextView textViewSubSubjectDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubSubjectDesc == null) {
        break missingId;
      }

      id = R.id.textViewSubSubjectPro;
      AppCompatTextView textViewSubSubjectPro = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubSubjectPro == null) {
        break missingId;
      }

      id = R.id.textViewSubSubjectTitle;
      AppCompatTextView textViewSubSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubSubjectTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so both rootView and the item layout field
      // reference the same ConstraintLayout.
      return new ListItemSubSubjectBinding((ConstraintLayout) rootView, cardViewListItemSubSubject,
          constraintLayoutSubSubjectItem, imageViewSubSubject, imageViewSubSubjectSelect,
          textViewSubSubjectDesc, textViewSubSubjectPro, textViewSubSubjectTitle);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
