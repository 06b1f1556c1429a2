/*
 * Binds the language-picker sheet layout: a close button, a RecyclerView for the list and a title
 * view under a ConstraintLayout root. inflate creates the tree from the layout resource and
 * delegates to bind. bind finds the three children by ID in order and stores them in an immutable
 * holder. Any child that is not found stops the lookup and throws an exception naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view and the two fields after it are assigned once in the private constructor and never
   * change.
   */
  @NonNull
  public final AppCompatImageView buttonLanguageBottomSheetClose;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetLanguages;

  @NonNull
  public final AppCompatTextView textViewItemBottomSheetTitle;

  private BottomSheetLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonLanguageBottomSheetClose,
      @NonNull RecyclerView recyclerViewBottomSheetLanguages,
      @NonNull AppCompatTextView textViewItemBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonLanguageBottomSheetClose = buttonLanguageBottomSheetClose;
    this.recyclerViewBottomSheetLanguages = recyclerViewBottomSheetLanguages;
    this.textViewItemBottomSheetTitle = textViewItemBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is always the sheet's own root. A given parent only
    // resolves that root's layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_languages, parent, false);
    // addView runs on parent directly, so attachToParent=true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguagesBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it identifies which of the three children was
    // missing.
    int id;
    missingId: {
      id = R.id.buttonLanguageBottomSheetClose;
      AppCompatImageView buttonLanguageBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottomSheetLanguages;
      RecyclerView recyclerViewBottomSheetLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottomSheetLanguages == null) {
        break missingId;
      }

      id = R.id.textViewItemBottomSheetTitle;
      AppCompatTextView textViewItemBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemBottomSheetTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new BottomSheetLanguagesBinding((ConstraintLayout) rootView,
          buttonLanguageBottomSheetClose, recyclerViewBottomSheetLanguages,
          textViewItemBottomSheetTitle);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
