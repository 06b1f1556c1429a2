/*
 * Inflates the fragment_test layout and holds typed references to its ConstraintLayout root and
 * eight descendant views. Both inflate overloads route to bind. bind resolves each id under the
 * root in field order and calls the private constructor only when all eight are present. The first
 * absent view ends the search with a NullPointerException naming that view's resource.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Root view cast from the argument to bind; getRoot returns this same object every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton buttonGptGenerate;

  @NonNull
  public final AppCompatEditText editTextGptQuestion;

  @NonNull
  public final ProgressBar progressBarGptAnswer;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView textViewGptAnswerText;

  @NonNull
  public final AppCompatTextView textViewGptAnswerTitle;

  @NonNull
  public final WebView webViewTest;

  /**
   * Private, so only bind calls it, after confirming every argument is non-null; this is why the
   * NonNull marks on the fields hold for any instance. Three parameters are AppCompatTextView, so
   * the argument order in bind's call must track this signature exactly.
   */
  private FragmentTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton buttonGptGenerate,
      @NonNull AppCompatEditText editTextGptQuestion, @NonNull ProgressBar progressBarGptAnswer,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView textViewGptAnswerText,
      @NonNull AppCompatTextView textViewGptAnswerTitle, @NonNull WebView webViewTest) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.buttonGptGenerate = buttonGptGenerate;
    this.editTextGptQuestion = editTextGptQuestion;
    this.progressBarGptAnswer = progressBarGptAnswer;
    this.scrollView2 = scrollView2;
    this.textViewGptAnswerText = textViewGptAnswerText;
    this.textViewGptAnswerTitle = textViewGptAnswerTitle;
    this.webViewTest = webViewTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached tree whose root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first miss. Because id is set just before each
    // search, a break leaves it at that view's id. For example, if webViewTest is missing after
    // seven successful lookups, id equals R.id.webViewTest.
    missingId: {
      id = R.id.appCompatTextView;
      // The generic lookup is cast to the declared type on assignment, so a view with the right id
      // but the wrong class throws ClassCastException here instead of reaching the missing-view
      // message.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.buttonGptGenerate;
      AppCompatButton buttonGptGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGptGenerate == null) {
        break missingId;
      }

      id = R.id.editTextGptQuestion;
      AppCompatEditText editTextGptQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextGptQuestion == null) {
        break missingId;
      }

      id = R.id.progressBarGptAnswer;
      ProgressBar progressBarGptAnswer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGptAnswer == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textViewGptAnswerText;
      AppCompatTextView textViewGptAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (textViewGptAnswerText == null) {
        break missingId;
      }

      id = R.id.textViewGptAnswerTitle;
      AppCompatTextView textViewGptAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGptAnswerTitle == null) {
        break missingId;
      }

      id = R.id.webViewTest;
      WebView webViewTest = ViewBindings.findChildViewById(rootView, id);
      if (webViewTest == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentTestBinding((ConstraintLayout) rootView, appCompatTextView,
          buttonGptGenerate, editTextGptQuestion, progressBarGptAnswer, scrollView2,
          textViewGptAnswerText, textViewGptAnswerTitle, webViewTest);
    }
    // Converts the missing id into its full resource name using rootView's resources, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
