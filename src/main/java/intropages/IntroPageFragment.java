/*
 * One intro page fragment. The page number from its arguments picks the image, title and text from
 * three parallel resource arrays, and the next button passes that number to
 * IntroActivity.goToNextPage.
 */
package intropages;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtavo.test.funny.filter.prank.R;
import com.valtavo.test.funny.filter.prank.ui.intro.IntroActivity;

/**
 * One intro page; ARG_NUMBER (1 to 3) picks its image and texts.
 */
public final class IntroPageFragment extends Fragment {

    /**
     * The three arrays are indexed together, with entry i serving page i+1, so a new page needs an
     * entry in each array.
     */
    private static final int[] IMAGES = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3};
    private static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    private static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3};

    public IntroPageFragment() {
        super(R.layout.fragment_intro_page);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The number must be 1, 2 or 3. For example, 2 reads index 1 of each array, while 0 or 4
        // throws ArrayIndexOutOfBoundsException.
        int number = requireArguments().getInt("ARG_NUMBER");
        ((ImageView) view.findViewById(R.id.image)).setImageResource(IMAGES[number - 1]);
        ((TextView) view.findViewById(R.id.title)).setText(TITLES[number - 1]);
        ((TextView) view.findViewById(R.id.text)).setText(TEXTS[number - 1]);
        // requireActivity is cast to IntroActivity, so hosting this fragment in any other activity
        // makes the tap throw ClassCastException.
        view.findViewById(R.id.nextButton).setOnClickListener(v -> ((IntroActivity) requireActivity()).goToNextPage(number));
    }
}
