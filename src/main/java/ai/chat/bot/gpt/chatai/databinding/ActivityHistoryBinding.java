/*
 * Gives typed access to the activity_history layout, whose ConstraintLayout root holds a frame
 * container and a MaterialToolbar. inflate builds the tree detached from any parent, attaches it
 * by hand when asked, then calls bind. bind looks up frameLayoutHistory first and
 * materialToolbarHistory second, so if both are absent the error names frameLayoutHistory.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHistory;

  @NonNull
  public final MaterialToolbar materialToolbarHistory;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutHistory, @NonNull MaterialToolbar materialToolbarHistory) {
    this.rootView = rootView;
    this.frameLayoutHistory = frameLayoutHistory;
    this.materialToolbarHistory = materialToolbarHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against one, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameLayoutHistory;
      FrameLayout frameLayoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHistory == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the message after the block always names the
      // lookup that failed.
      id = R.id.materialToolbarHistory;
      MaterialToolbar materialToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarHistory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, frameLayoutHistory,
          materialToolbarHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
