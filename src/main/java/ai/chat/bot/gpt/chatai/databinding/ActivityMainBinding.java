/*
 * Binds the activity_main layout, a ConstraintLayout root holding a BottomNavigationView, a
 * MaterialToolbar, a frame container, image and text views, linear layout rows and two separator
 * views. inflate builds the tree detached, attaches it by hand when asked, then calls bind. bind
 * fetches each required child in a fixed order and passes all of them, together with the root, to
 * the private constructor. The first child that is not found aborts binding with a
 * NullPointerException naming its resource id, so no partially filled binding is ever returned.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatImageView buttonMainToolbarHistory;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final AppCompatImageView imageViewRemainingMessage;

  @NonNull
  public final LinearLayout linearLayoutMainToolbar;

  @NonNull
  public final LinearLayoutCompat linearLayoutPremiumAccount;

  @NonNull
  public final LinearLayoutCompat linearLayoutRemainingMessage;

  /**
   * Not looked up by id in bind; it is the root view itself cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed only as View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View mainSeparator;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Like mainSeparator, stored as a plain View rather than as a specific widget class.
   */
  @NonNull
  public final View separatorMainChatSendToolbar2;

  @NonNull
  public final AppCompatTextView textViewMainTest;

  @NonNull
  public final AppCompatTextView textViewMainToolbarTitle;

  @NonNull
  public final AppCompatTextView textViewRemainingMessage;

  @NonNull
  public final AppCompatTextView textViewRemainingMessagePro;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull AppCompatImageView buttonMainToolbarHistory,
      @NonNull FrameLayout frameLayoutMain, @NonNull AppCompatImageView imageViewRemainingMessage,
      @NonNull LinearLayout linearLayoutMainToolbar,
      @NonNull LinearLayoutCompat linearLayoutPremiumAccount,
      @NonNull LinearLayoutCompat linearLayoutRemainingMessage, @NonNull ConstraintLayout main,
      @NonNull View mainSeparator, @NonNull MaterialToolbar materialToolbar,
      @NonNull View separatorMainChatSendToolbar2, @NonNull AppCompatTextView textViewMainTest,
      @NonNull AppCompatTextView textViewMainToolbarTitle,
      @NonNull AppCompatTextView textViewRemainingMessage,
      @NonNull AppCompatTextView textViewRemainingMessagePro) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.buttonMainToolbarHistory = buttonMainToolbarHistory;
    this.frameLayoutMain = frameLayoutMain;
    this.imageViewRemainingMessage = imageViewRemainingMessage;
    this.linearLayoutMainToolbar = linearLayoutMainToolbar;
    this.linearLayoutPremiumAccount = linearLayoutPremiumAccount;
    this.linearLayoutRemainingMessage = linearLayoutRemainingMessage;
    this.main = main;
    this.mainSeparator = mainSeparator;
    this.materialToolbar = materialToolbar;
    this.separatorMainChatSendToolbar2 = separatorMainChatSendToolbar2;
    this.textViewMainTest = textViewMainTest;
    this.textViewMainToolbarTitle = textViewMainToolbarTitle;
    this.textViewRemainingMessage = textViewRemainingMessage;
    this.textViewRemainingMessagePro = textViewRemainingMessagePro;
  }

  /**
   * Returns the same object exposed as main, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the root's XML layout params are then not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent only informs layout params, and attaching is
    // handled below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order written, so if several children are missing, only the first one
      // checked here is reported.
      id = R.id.bottomNavigationView;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class with this id throws ClassCastException here instead of being reported as missing.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.buttonMainToolbarHistory;
      AppCompatImageView buttonMainToolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainToolbarHistory == null) {
        break missingId;
      }

      id = R.id.frameLayoutMain;
      FrameLayout frameLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      id = R.id.imageViewRemainingMessage;
      AppCompatImageView imageViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemainingMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainToolbar;
      LinearLayout linearLayoutMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainToolbar == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremiumAccount;
      LinearLayoutCompat linearLayoutPremiumAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPremiumAccount == null) {
        break missingId;
      }

      id = R.id.linearLayoutRemainingMessage;
      LinearLayoutCompat linearLayoutRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemainingMessage == null) {
        break missingId;
      }

      // main takes no lookup and leaves id unchanged; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainSeparator;
      View mainSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainSeparator == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.separatorMainChatSendToolbar2;
      View separatorMainChatSendToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorMainChatSendToolbar2 == null) {
        break missingId;
      }

      id = R.id.textViewMainTest;
      AppCompatTextView textViewMainTest = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainTest == null) {
        break missingId;
      }

      id = R.id.textViewMainToolbarTitle;
      AppCompatTextView textViewMainToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textViewRemainingMessage;
      AppCompatTextView textViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every child was found.
      id = R.id.textViewRemainingMessagePro;
      AppCompatTextView textViewRemainingMessagePro = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessagePro == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and several parameters share a
      // type, so a swapped pair would still compile.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          buttonMainToolbarHistory, frameLayoutMain, imageViewRemainingMessage,
          linearLayoutMainToolbar, linearLayoutPremiumAccount, linearLayoutRemainingMessage, main,
          mainSeparator, materialToolbar, separatorMainChatSendToolbar2, textViewMainTest,
          textViewMainToolbarTitle, textViewRemainingMessage, textViewRemainingMessagePro);
    }
    // getResourceName turns the numeric id into its full resource name, which the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
