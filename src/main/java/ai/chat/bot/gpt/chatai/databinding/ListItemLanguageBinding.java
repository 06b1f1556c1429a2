/*
 * Wraps a language list row: a ConstraintLayout root with one text view, which bind finds by id
 * and keeps as a final field. The inflate overloads create the view tree and pass it to bind,
 * which throws a NullPointerException carrying the resource name when that text view is missing.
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

/**
 * Holds its views for as long as the binding lives; getRoot returns the same root on every call.
 */
public final class ListItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewListItemLanguage;

  private ListItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewListItemLanguage) {
    this.rootView = rootView;
    this.textViewListItemLanguage = textViewListItemLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewListItemLanguage;
      AppCompatTextView textViewListItemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewListItemLanguage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id message.
      return new ListItemLanguageBinding((ConstraintLayout) rootView, textViewListItemLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
