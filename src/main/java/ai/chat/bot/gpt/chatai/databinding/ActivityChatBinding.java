/*
 * Wraps the activity_chat layout in a typed holder. inflate builds the view tree detached, adds it
 * to a parent only when asked, then passes it to bind. bind finds the one required child,
 * frameLayoutChat, by id and casts the root to ConstraintLayout, so the layout root must be of
 * that type. A missing child ends in a NullPointerException that names the resource.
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

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutChat;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutChat) {
    this.rootView = rootView;
    this.frameLayoutChat = frameLayoutChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameLayoutChat;
      FrameLayout frameLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutChat == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, frameLayoutChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
