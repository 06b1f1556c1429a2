/*
 * Wraps a dropdown-menu list row whose whole layout is a single AppCompatTextView, so the binding
 * exposes only that root view. The inflate overloads end in bind, which checks for null and casts;
 * there are no child lookups and so no missing-id failure.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ListItemDrapdownMenuBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ListItemDrapdownMenuBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDrapdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDrapdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params; attaching happens only below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_drapdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDrapdownMenuBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView rather than wrapping null; a non-null view
    // of another type throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDrapdownMenuBinding((AppCompatTextView) rootView);
  }
}
