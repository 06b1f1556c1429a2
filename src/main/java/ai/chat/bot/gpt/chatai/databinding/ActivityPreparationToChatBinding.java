/*
 * Wraps the activity_preparation_to_chat layout. inflate creates the view tree without attaching
 * it, adds it to a parent by hand when requested and passes it to bind. bind needs one child,
 * frameLayoutPreparationToChat, located by id, and casts the root to ConstraintLayout, so the root
 * of that layout must be one. The root is reachable only through getRoot.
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

public final class ActivityPreparationToChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPreparationToChat;

  private ActivityPreparationToChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPreparationToChat) {
    this.rootView = rootView;
    this.frameLayoutPreparationToChat = frameLayoutPreparationToChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparationToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparationToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent hard-coded to false, the inflater never adds the view itself, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.activity_preparation_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparationToChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameLayoutPreparationToChat;
      FrameLayout frameLayoutPreparationToChat = ViewBindings.findChildViewById(rootView, id);
      // On null, control breaks out to the code after the block, which turns id into a resource
      // name for the exception.
      if (frameLayoutPreparationToChat == null) {
        break missingId;
      }

      return new ActivityPreparationToChatBinding((ConstraintLayout) rootView,
          frameLayoutPreparationToChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
