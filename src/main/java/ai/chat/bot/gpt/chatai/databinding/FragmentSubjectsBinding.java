/*
 * Inflates the fragment_subjects layout and holds typed references to its ConstraintLayout root
 * and five views under it. Either inflate overload ends in bind. bind finds each view by id and
 * builds the binding only if all five exist; otherwise it throws with the first missing view's
 * resource name.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubjectsBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSubjectsFavorites;

  /**
   * Three fields share the RecyclerView type, so a mixed-up argument order in the constructor call
   * would still compile; each argument is matched to its field only by position.
   */
  @NonNull
  public final RecyclerView recyclerViewSubjects;

  @NonNull
  public final RecyclerView recyclerViewSubjectsFavorites;

  @NonNull
  public final RecyclerView recyclerViewTabMainSubjects;

  @NonNull
  public final AppCompatTextView textViewSubjectsFavorites;

  private FragmentSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSubjectsFavorites,
      @NonNull RecyclerView recyclerViewSubjects,
      @NonNull RecyclerView recyclerViewSubjectsFavorites,
      @NonNull RecyclerView recyclerViewTabMainSubjects,
      @NonNull AppCompatTextView textViewSubjectsFavorites) {
    this.rootView = rootView;
    this.constraintLayoutSubjectsFavorites = constraintLayoutSubjectsFavorites;
    this.recyclerViewSubjects = recyclerViewSubjects;
    this.recyclerViewSubjectsFavorites = recyclerViewSubjectsFavorites;
    this.recyclerViewTabMainSubjects = recyclerViewTabMainSubjects;
    this.textViewSubjectsFavorites = textViewSubjectsFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent only shaping the root's layout params. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first view not
    // found. For example, a layout lacking recyclerViewSubjectsFavorites stops at that check and
    // skips the last two lookups, and the message names recyclerViewSubjectsFavorites.
    missingId: {
      id = R.id.constraintLayoutSubjectsFavorites;
      ConstraintLayout constraintLayoutSubjectsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSubjectsFavorites == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubjects;
      RecyclerView recyclerViewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubjects == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubjectsFavorites;
      RecyclerView recyclerViewSubjectsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubjectsFavorites == null) {
        break missingId;
      }

      id = R.id.recyclerViewTabMainSubjects;
      RecyclerView recyclerViewTabMainSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTabMainSubjects == null) {
        break missingId;
      }

      id = R.id.textViewSubjectsFavorites;
      AppCompatTextView textViewSubjectsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectsFavorites == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentSubjectsBinding((ConstraintLayout) rootView,
          constraintLayoutSubjectsFavorites, recyclerViewSubjects, recyclerViewSubjectsFavorites,
          recyclerViewTabMainSubjects, textViewSubjectsFavorites);
    }
    // Converts the missing id into its full resource name for the message; only the first missing
    // view is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
