/*
 * Binds the splash layout to typed view references. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up four required children by ID and wraps them, with
 * the ConstraintLayout root, in an immutable holder. If any child is missing, bind throws instead
 * of returning a partly filled binding.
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

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is how the ViewBinding contract exposes
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSplashAppIcon;

  @NonNull
  public final AppCompatImageView imageViewSplashAppIcon;

  @NonNull
  public final AppCompatImageView imageViewSplashBg;

  @NonNull
  public final AppCompatTextView textViewLoading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSplashAppIcon, @NonNull AppCompatImageView imageViewSplashAppIcon,
      @NonNull AppCompatImageView imageViewSplashBg, @NonNull AppCompatTextView textViewLoading) {
    this.rootView = rootView;
    this.cardViewSplashAppIcon = cardViewSplashAppIcon;
    this.imageViewSplashAppIcon = imageViewSplashAppIcon;
    this.imageViewSplashBg = imageViewSplashBg;
    this.textViewLoading = textViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. A parent, when
    // given, only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardViewSplashAppIcon;
      CardView cardViewSplashAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSplashAppIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSplashAppIcon;
      AppCompatImageView imageViewSplashAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashAppIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSplashBg;
      AppCompatImageView imageViewSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashBg == null) {
        break missingId;
      }

      id = R.id.textViewLoading;
      AppCompatTextView textViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, cardViewSplashAppIcon,
          imageViewSplashAppIcon, imageViewSplashBg, textViewLoading);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
