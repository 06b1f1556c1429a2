/*
 * Exposes the activity_paywall layout through typed fields. inflate inflates detached, optionally
 * attaches to the given parent, then delegates to bind. bind fetches the frameLayoutPaywall child
 * by id and reuses the root, cast to ConstraintLayout, for both rootView and main. If that child
 * cannot be found, bind throws a NullPointerException carrying the resource name.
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

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutPaywall;

  @NonNull
  public final ConstraintLayout main;

  private ActivityPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutPaywall, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.frameLayoutPaywall = frameLayoutPaywall;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.frameLayoutPaywall;
      // A child of the wrong class under this id fails the implicit cast with ClassCastException
      // instead of reaching the null check.
      FrameLayout frameLayoutPaywall = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPaywall == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPaywallBinding((ConstraintLayout) rootView, frameLayoutPaywall, main);
    }
    // Reached only by the break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
