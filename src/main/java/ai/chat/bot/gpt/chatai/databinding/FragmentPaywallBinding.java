/*
 * Binds the paywall layout to typed view references. A static inflate or bind call produces an
 * instance whose public final fields each hold one view found by id beneath the root. inflate
 * turns the layout resource into a view tree, optionally attaches it to a parent, then hands the
 * root to bind. bind looks up each required child in a fixed order and either builds the instance
 * or throws, naming the first id it could not find. Instances hold nothing beyond these
 * references, set once in the private constructor, so the static factories are the only way to
 * obtain one.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of view references. Callers reach child views through the public fields and the
 * root through getRoot, which fulfils the ViewBinding contract.
 */
public final class FragmentPaywallBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView buttonPaywallClose;

  /**
   * Despite its name this is declared as a ConstraintLayout, so bind expects a layout container
   * under this id, not a button widget; the restore field below is likewise a text view.
   */
  @NonNull
  public final ConstraintLayout buttonPaywallContinue;

  @NonNull
  public final AppCompatTextView buttonPaywallRestore;

  @NonNull
  public final ConstraintLayout constraintLayoutAnnual;

  @NonNull
  public final ConstraintLayout constraintLayoutFreeTrial;

  @NonNull
  public final ConstraintLayout constraintLayoutPaywallItems;

  @NonNull
  public final ConstraintLayout constraintLayoutWeekly;

  @NonNull
  public final AppCompatImageView imageViewPaywallButton;

  @NonNull
  public final AppCompatImageView imageViewSelectIconAnnual;

  @NonNull
  public final AppCompatImageView imageViewSelectIconWeekly;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutPaymentInfo;

  @NonNull
  public final LinearLayoutCompat linearLayoutPremiumFeatures;

  /**
   * Typed as the platform Switch rather than an AppCompat widget, so the element with this id must
   * be an android.widget.Switch or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Switch switchFreeTrial;

  @NonNull
  public final AppCompatTextView textViewAnnualPrice;

  @NonNull
  public final AppCompatTextView textViewAnnualPriceDiscount;

  @NonNull
  public final AppCompatTextView textViewAnnualTitle;

  @NonNull
  public final AppCompatTextView textViewFreeTrial;

  @NonNull
  public final AppCompatTextView textViewPaywallButton;

  @NonNull
  public final AppCompatTextView textViewPaywallFooterTitle;

  @NonNull
  public final AppCompatTextView textViewPremiumPaymentDesc;

  @NonNull
  public final AppCompatTextView textViewWeeklyPrice;

  @NonNull
  public final AppCompatTextView textViewWeeklyTitle;

  /**
   * Private so that each instance comes from bind, which has already checked every argument
   * against null; the constructor only stores them.
   */
  private FragmentPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView buttonPaywallClose,
      @NonNull ConstraintLayout buttonPaywallContinue,
      @NonNull AppCompatTextView buttonPaywallRestore,
      @NonNull ConstraintLayout constraintLayoutAnnual,
      @NonNull ConstraintLayout constraintLayoutFreeTrial,
      @NonNull ConstraintLayout constraintLayoutPaywallItems,
      @NonNull ConstraintLayout constraintLayoutWeekly,
      @NonNull AppCompatImageView imageViewPaywallButton,
      @NonNull AppCompatImageView imageViewSelectIconAnnual,
      @NonNull AppCompatImageView imageViewSelectIconWeekly,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutPaymentInfo,
      @NonNull LinearLayoutCompat linearLayoutPremiumFeatures, @NonNull Switch switchFreeTrial,
      @NonNull AppCompatTextView textViewAnnualPrice,
      @NonNull AppCompatTextView textViewAnnualPriceDiscount,
      @NonNull AppCompatTextView textViewAnnualTitle, @NonNull AppCompatTextView textViewFreeTrial,
      @NonNull AppCompatTextView textViewPaywallButton,
      @NonNull AppCompatTextView textViewPaywallFooterTitle,
      @NonNull AppCompatTextView textViewPremiumPaymentDesc,
      @NonNull AppCompatTextView textViewWeeklyPrice,
      @NonNull AppCompatTextView textViewWeeklyTitle) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.buttonPaywallClose = buttonPaywallClose;
    this.buttonPaywallContinue = buttonPaywallContinue;
    this.buttonPaywallRestore = buttonPaywallRestore;
    this.constraintLayoutAnnual = constraintLayoutAnnual;
    this.constraintLayoutFreeTrial = constraintLayoutFreeTrial;
    this.constraintLayoutPaywallItems = constraintLayoutPaywallItems;
    this.constraintLayoutWeekly = constraintLayoutWeekly;
    this.imageViewPaywallButton = imageViewPaywallButton;
    this.imageViewSelectIconAnnual = imageViewSelectIconAnnual;
    this.imageViewSelectIconWeekly = imageViewSelectIconWeekly;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutPaymentInfo = linearLayoutPaymentInfo;
    this.linearLayoutPremiumFeatures = linearLayoutPremiumFeatures;
    this.switchFreeTrial = switchFreeTrial;
    this.textViewAnnualPrice = textViewAnnualPrice;
    this.textViewAnnualPriceDiscount = textViewAnnualPriceDiscount;
    this.textViewAnnualTitle = textViewAnnualTitle;
    this.textViewFreeTrial = textViewFreeTrial;
    this.textViewPaywallButton = textViewPaywallButton;
    this.textViewPaywallFooterTitle = textViewPaywallFooterTitle;
    this.textViewPremiumPaymentDesc = textViewPremiumPaymentDesc;
    this.textViewWeeklyPrice = textViewWeeklyPrice;
    this.textViewWeeklyTitle = textViewWeeklyTitle;
  }

  /**
   * Returns the object held since construction and never creates a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is what
    // bind has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after root has already been added to parent, so in that
    // case the parent keeps the view even though no binding is returned.
    return bind(root);
  }

  /**
   * Searches the views below rootView for each of the 24 required ids in field order and assigns
   * each result to its declared widget type. Passing a view inflated from a different layout fails
   * at the first id that layout lacks.
   */
  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    // The labeled block lets every null check jump to the one error path after it; only the return
    // at the end of the block skips that path.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id of the view
      // just found missing.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.buttonPaywallClose;
      AppCompatImageView buttonPaywallClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaywallClose == null) {
        break missingId;
      }

      id = R.id.buttonPaywallContinue;
      ConstraintLayout buttonPaywallContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaywallContinue == null) {
        break missingId;
      }

      id = R.id.buttonPaywallRestore;
      AppCompatTextView buttonPaywallRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaywallRestore == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAnnual;
      ConstraintLayout constraintLayoutAnnual = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAnnual == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFreeTrial;
      ConstraintLayout constraintLayoutFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFreeTrial == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPaywallItems;
      ConstraintLayout constraintLayoutPaywallItems = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPaywallItems == null) {
        break missingId;
      }

      id = R.id.constraintLayoutWeekly;
      ConstraintLayout constraintLayoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutWeekly == null) {
        break missingId;
      }

      id = R.id.imageViewPaywallButton;
      AppCompatImageView imageViewPaywallButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaywallButton == null) {
        break missingId;
      }

      id = R.id.imageViewSelectIconAnnual;
      AppCompatImageView imageViewSelectIconAnnual = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectIconAnnual == null) {
        break missingId;
      }

      id = R.id.imageViewSelectIconWeekly;
      AppCompatImageView imageViewSelectIconWeekly = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectIconWeekly == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutPaymentInfo;
      LinearLayoutCompat linearLayoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremiumFeatures;
      LinearLayoutCompat linearLayoutPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPremiumFeatures == null) {
        break missingId;
      }

      id = R.id.switchFreeTrial;
      Switch switchFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (switchFreeTrial == null) {
        break missingId;
      }

      id = R.id.textViewAnnualPrice;
      AppCompatTextView textViewAnnualPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualPrice == null) {
        break missingId;
      }

      id = R.id.textViewAnnualPriceDiscount;
      AppCompatTextView textViewAnnualPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualPriceDiscount == null) {
        break missingId;
      }

      id = R.id.textViewAnnualTitle;
      AppCompatTextView textViewAnnualTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnualTitle == null) {
        break missingId;
      }

      id = R.id.textViewFreeTrial;
      AppCompatTextView textViewFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeTrial == null) {
        break missingId;
      }

      id = R.id.textViewPaywallButton;
      AppCompatTextView textViewPaywallButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaywallButton == null) {
        break missingId;
      }

      id = R.id.textViewPaywallFooterTitle;
      AppCompatTextView textViewPaywallFooterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaywallFooterTitle == null) {
        break missingId;
      }

      id = R.id.textViewPremiumPaymentDesc;
      AppCompatTextView textViewPremiumPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPremiumPaymentDesc == null) {
        break missingId;
      }

      id = R.id.textViewWeeklyPrice;
      AppCompatTextView textViewWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyPrice == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means all 24 children were found with their
      // expected types.
      id = R.id.textViewWeeklyTitle;
      AppCompatTextView textViewWeeklyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeeklyTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentPaywallBinding((ConstraintLayout) rootView, appCompatImageView2,
          buttonPaywallClose, buttonPaywallContinue, buttonPaywallRestore, constraintLayoutAnnual,
          constraintLayoutFreeTrial, constraintLayoutPaywallItems, constraintLayoutWeekly,
          imageViewPaywallButton, imageViewSelectIconAnnual, imageViewSelectIconWeekly,
          linearLayoutCompat, linearLayoutPaymentInfo, linearLayoutPremiumFeatures, switchFreeTrial,
          textViewAnnualPrice, textViewAnnualPriceDiscount, textViewAnnualTitle,
          textViewFreeTrial, textViewPaywallButton, textViewPaywallFooterTitle,
          textViewPremiumPaymentDesc, textViewWeeklyPrice, textViewWeeklyTitle);
    }
    // getResourceName gives the full package:type/entry form of the id. For a missing
    // textViewWeeklyTitle, for example, the message ends in the app's package name followed by
    // :id/textViewWeeklyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never get a partly
    // filled binding. Because the checks run in a fixed order, only the first missing view is
    // named: if both buttonPaywallRestore and switchFreeTrial are absent, the message names
    // buttonPaywallRestore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
