/*
 * Provides typed access to thirteen views of the fragment_onboarding_first layout, four
 * ConstraintLayout containers, four AppCompatImageView images and five AppCompatTextView texts,
 * under a ConstraintLayout root. Both inflate overloads produce the view tree and hand its root to
 * bind, which resolves every view by id in that same grouped order and then passes them all to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so a
 * constructed binding never lacks one of these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingFirstBinding implements ViewBinding {
    /**
     * The root is separate from the four ConstraintLayout fields below; only this one is returned
     * by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four container fields share a type, as do the image fields and the text fields, so only
     * their names keep them apart.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutOnboardingFirstAiAnswer;

    @NonNull
    public final ConstraintLayout constraintLayoutOnboardingFirstUserQuestion;

    @NonNull
    public final ConstraintLayout constraintLayoutOnboardingSecondAiAnswer;

    @NonNull
    public final ConstraintLayout constraintLayoutOnboardingSecondUserQuestion;

    @NonNull
    public final AppCompatImageView imageViewOnboardingFirstAi;

    @NonNull
    public final AppCompatImageView imageViewOnboardingFirstUser;

    @NonNull
    public final AppCompatImageView imageViewOnboardingSecondAi;

    @NonNull
    public final AppCompatImageView imageViewOnboardingSecondUser;

    @NonNull
    public final AppCompatTextView textViewOnboardingFirstAiAnswer;

    @NonNull
    public final AppCompatTextView textViewOnboardingFirstUserQuestion;

    @NonNull
    public final AppCompatTextView textViewOnboardingSecondAiAnswer;

    @NonNull
    public final AppCompatTextView textViewOnboardingSecondUserQuestion;

    @NonNull
    public final AppCompatTextView textViewOnboardingTitle1;

    /**
     * Fourteen positional arguments in runs of the same type: reordering two neighbours within a
     * run, such as the two AI answer containers, would compile yet bind each field to the other's
     * view.
     */
    private FragmentOnboardingFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutOnboardingFirstAiAnswer,
            @NonNull ConstraintLayout constraintLayoutOnboardingFirstUserQuestion,
            @NonNull ConstraintLayout constraintLayoutOnboardingSecondAiAnswer,
            @NonNull ConstraintLayout constraintLayoutOnboardingSecondUserQuestion,
            @NonNull AppCompatImageView imageViewOnboardingFirstAi,
            @NonNull AppCompatImageView imageViewOnboardingFirstUser,
            @NonNull AppCompatImageView imageViewOnboardingSecondAi,
            @NonNull AppCompatImageView imageViewOnboardingSecondUser,
            @NonNull AppCompatTextView textViewOnboardingFirstAiAnswer,
            @NonNull AppCompatTextView textViewOnboardingFirstUserQuestion,
            @NonNull AppCompatTextView textViewOnboardingSecondAiAnswer,
            @NonNull AppCompatTextView textViewOnboardingSecondUserQuestion,
            @NonNull AppCompatTextView textViewOnboardingTitle1) {
        this.rootView = rootView;
        this.constraintLayoutOnboardingFirstAiAnswer = constraintLayoutOnboardingFirstAiAnswer;
        this.constraintLayoutOnboardingFirstUserQuestion = constraintLayoutOnboardingFirstUserQuestion;
        this.constraintLayoutOnboardingSecondAiAnswer = constraintLayoutOnboardingSecondAiAnswer;
        this.constraintLayoutOnboardingSecondUserQuestion = constraintLayoutOnboardingSecondUserQuestion;
        this.imageViewOnboardingFirstAi = imageViewOnboardingFirstAi;
        this.imageViewOnboardingFirstUser = imageViewOnboardingFirstUser;
        this.imageViewOnboardingSecondAi = imageViewOnboardingSecondAi;
        this.imageViewOnboardingSecondUser = imageViewOnboardingSecondUser;
        this.textViewOnboardingFirstAiAnswer = textViewOnboardingFirstAiAnswer;
        this.textViewOnboardingFirstUserQuestion = textViewOnboardingFirstUserQuestion;
        this.textViewOnboardingSecondAiAnswer = textViewOnboardingSecondAiAnswer;
        this.textViewOnboardingSecondUserQuestion = textViewOnboardingSecondUserQuestion;
        this.textViewOnboardingTitle1 = textViewOnboardingTitle1;
    }

    /**
     * Returns the same root instance on each call, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so no container supplies layout params for the root.
     */
    @NonNull
    public static FragmentOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's own root, the view bind expects;
        // the requested attach is done by addView afterwards.
        View root = inflater.inflate(R.layout.fragment_onboarding_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingFirstBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Thirteen lookups follow, each overwriting id before it searches, so after a break id
        // holds exactly the id of the failed lookup.
        missingId: {
            id = R.id.constraintLayoutOnboardingFirstAiAnswer;
            // findChildViewById searches only the views under rootView, so a view with this id
            // elsewhere in the window is not found.
            ConstraintLayout constraintLayoutOnboardingFirstAiAnswer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOnboardingFirstAiAnswer == null) {
                break missingId;
            }

            id = R.id.constraintLayoutOnboardingFirstUserQuestion;
            ConstraintLayout constraintLayoutOnboardingFirstUserQuestion = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOnboardingFirstUserQuestion == null) {
                break missingId;
            }

            id = R.id.constraintLayoutOnboardingSecondAiAnswer;
            ConstraintLayout constraintLayoutOnboardingSecondAiAnswer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOnboardingSecondAiAnswer == null) {
                break missingId;
            }

            id = R.id.constraintLayoutOnboardingSecondUserQuestion;
            ConstraintLayout constraintLayoutOnboardingSecondUserQuestion = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOnboardingSecondUserQuestion == null) {
                break missingId;
            }

            // Image lookups start only after all four containers were found, so a missing
            // container is reported even if images are missing too.
            id = R.id.imageViewOnboardingFirstAi;
            AppCompatImageView imageViewOnboardingFirstAi = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnboardingFirstAi == null) {
                break missingId;
            }

            id = R.id.imageViewOnboardingFirstUser;
            AppCompatImageView imageViewOnboardingFirstUser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnboardingFirstUser == null) {
                break missingId;
            }

            id = R.id.imageViewOnboardingSecondAi;
            AppCompatImageView imageViewOnboardingSecondAi = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnboardingSecondAi == null) {
                break missingId;
            }

            id = R.id.imageViewOnboardingSecondUser;
            AppCompatImageView imageViewOnboardingSecondUser = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOnboardingSecondUser == null) {
                break missingId;
            }

            // Example: if only textViewOnboardingTitle1 is absent, the eight container and image
            // lookups and the first four text lookups succeed, the thirteenth returns null, and
            // the message names the title view.
            id = R.id.textViewOnboardingFirstAiAnswer;
            AppCompatTextView textViewOnboardingFirstAiAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnboardingFirstAiAnswer == null) {
                break missingId;
            }

            id = R.id.textViewOnboardingFirstUserQuestion;
            AppCompatTextView textViewOnboardingFirstUserQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnboardingFirstUserQuestion == null) {
                break missingId;
            }

            id = R.id.textViewOnboardingSecondAiAnswer;
            AppCompatTextView textViewOnboardingSecondAiAnswer = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnboardingSecondAiAnswer == null) {
                break missingId;
            }

            id = R.id.textViewOnboardingSecondUserQuestion;
            AppCompatTextView textViewOnboardingSecondUserQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnboardingSecondUserQuestion == null) {
                break missingId;
            }

            id = R.id.textViewOnboardingTitle1;
            AppCompatTextView textViewOnboardingTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewOnboardingTitle1 == null) {
                break missingId;
            }

            // Reached only once all thirteen lookups succeed; the cast of rootView throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentOnboardingFirstBinding((ConstraintLayout) rootView,
                    constraintLayoutOnboardingFirstAiAnswer, constraintLayoutOnboardingFirstUserQuestion,
                    constraintLayoutOnboardingSecondAiAnswer, constraintLayoutOnboardingSecondUserQuestion,
                    imageViewOnboardingFirstAi, imageViewOnboardingFirstUser, imageViewOnboardingSecondAi,
                    imageViewOnboardingSecondUser, textViewOnboardingFirstAiAnswer,
                    textViewOnboardingFirstUserQuestion, textViewOnboardingSecondAiAnswer,
                    textViewOnboardingSecondUserQuestion, textViewOnboardingTitle1);
        }
        // The numeric id is turned into its full resource name so the error identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException with that name is thrown; nothing is partly built, since the
        // constructor was never called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
