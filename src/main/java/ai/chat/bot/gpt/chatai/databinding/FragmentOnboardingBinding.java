/*
 * Exposes the four views of the fragment_onboarding layout, among them a ViewPager2 and a
 * DotsIndicator, as final fields under a ConstraintLayout root. The inflate overloads create the
 * tree and pass its root to bind, which looks each view up by id and constructs the binding only
 * once all four are present. Otherwise bind throws before any instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView buttonOnboardingContinue;

    /**
     * A ConstraintLayout found inside the root, distinct from the private root even though both
     * have the same type.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutOnboardingControl;

    @NonNull
    public final DotsIndicator dotsIndicatorOnboarding;

    @NonNull
    public final ViewPager2 viewPagerOnboardingSections;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView buttonOnboardingContinue,
            @NonNull ConstraintLayout constraintLayoutOnboardingControl,
            @NonNull DotsIndicator dotsIndicatorOnboarding,
            @NonNull ViewPager2 viewPagerOnboardingSections) {
        this.rootView = rootView;
        this.buttonOnboardingContinue = buttonOnboardingContinue;
        this.constraintLayoutOnboardingControl = constraintLayoutOnboardingControl;
        this.dotsIndicatorOnboarding = dotsIndicatorOnboarding;
        this.viewPagerOnboardingSections = viewPagerOnboardingSections;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the view handed to bind is this layout's
        // root; attachment, if asked for, is done by the addView call.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Checks stop at the first null, so a layout missing several of these ids reports only the
        // earliest one in this sequence.
        missingId: {
            id = R.id.buttonOnboardingContinue;
            AppCompatTextView buttonOnboardingContinue = ViewBindings.findChildViewById(rootView, id);
            if (buttonOnboardingContinue == null) {
                break missingId;
            }

            // Example: if buttonOnboardingContinue is found but this lookup fails, the break
            // leaves id equal to R.id.constraintLayoutOnboardingControl for the message.
            id = R.id.constraintLayoutOnboardingControl;
            ConstraintLayout constraintLayoutOnboardingControl = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutOnboardingControl == null) {
                break missingId;
            }

            id = R.id.dotsIndicatorOnboarding;
            DotsIndicator dotsIndicatorOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicatorOnboarding == null) {
                break missingId;
            }

            id = R.id.viewPagerOnboardingSections;
            ViewPager2 viewPagerOnboardingSections = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerOnboardingSections == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, buttonOnboardingContinue,
                    constraintLayoutOnboardingControl, dotsIndicatorOnboarding,
                    viewPagerOnboardingSections);
        }
        // getResourceName turns the numeric id into its full resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
