/*
 * Wraps a tab-layout subject item whose layout is one AppCompatTextView. bind checks for null,
 * casts, and passes the same view as both root and text1, so the two are interchangeable. inflate
 * ends in bind, so a root of another type fails with ClassCastException.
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

public final class ListItemTablayoutSubjectBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Always the same object as getRoot(), so setting its text changes the root view itself.
   */
  @NonNull
  public final AppCompatTextView text1;

  private ListItemTablayoutSubjectBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTablayoutSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTablayoutSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_tablayout_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTablayoutSubjectBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException naming rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new ListItemTablayoutSubjectBinding(textView, textView);
  }
}
