/*
 * Binds the test layout. inflate builds its view tree, and bind looks up the single required
 * FrameLayout child. If that child is absent, bind throws an exception naming its ID.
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

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutTest;

  /**
   * This is the same object as rootView, because bind fills both from the layout root.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutTest, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.frameLayoutTest = frameLayoutTest;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. A non-null parent
    // only lends layout parameters, and attachToParent=true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutTest;
      FrameLayout frameLayoutTest = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTest == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view itself. The cast makes a ConstraintLayout
      // root a requirement.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityTestBinding((ConstraintLayout) rootView, frameLayoutTest, main);
    }
    // Reached only by the break, so id still holds R.id.frameLayoutTest, the only lookup that can
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
