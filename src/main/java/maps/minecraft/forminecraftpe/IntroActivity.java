/*
 * Shows a seven-slide onboarding intro built on the AppIntro library, with swipe locking, a Skip
 * button and a location permission request tied to one slide. Both Skip and Done lead to the same
 * exit: start MainActivity and finish this activity.
 */
package maps.minecraft.forminecraftpe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

import minecraft.babymods.mod.R;

public class IntroActivity extends AppIntro {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so getPager() can be read; the pager argument itself is not
        // read by toggleSwipeLock.
        toggleSwipeLock(pager);

        // Slide order follows the addSlide calls, not these names: img2 (location) backs the sixth
        // slide and img7 (logo) the last.
        int img1 = R.drawable.instr_en1;
        int img3 = R.drawable.instr_en3;
        int img4 = R.drawable.instr_en4;
        int img5 = R.drawable.instr_en5;
        int img6 = R.drawable.instr_en6;
        int img7 = R.drawable.logo;
        int img2 = R.drawable.location;

        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle), getString(R.string.description), img1,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle3), getString(R.string.description3), img3,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle4), getString(R.string.description4), img4,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle5), getString(R.string.description5), img5,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle6), getString(R.string.description6), img6,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle7), getString(R.string.description7), img2,   Color.parseColor("#2196F3")));
        addSlide(AppIntroFragment.newInstance(getString(R.string.tittle8), getString(R.string.description8), img7,  Color.parseColor("#2196F3")));


        // The second argument tells AppIntro at which slide to request coarse location.
        askForPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 6 );

        setBarColor(Color.parseColor("#3F51B5"));
        setSeparatorColor(Color.parseColor("#2196F3"));

        // Show Skip button.
        showSkipButton(true);
        // Enables the Next/Done buttons that onDonePressed depends on.
        setProgressButtonEnabled(true);
        setVibrate(true);
        setVibrateIntensity(30);
    }

    /**
     * Sets the swipe lock to the pager's current next-paging flag.
     */
    public void toggleSwipeLock(View v) {
        setSwipeLock(getPager().isNextPagingEnabled());
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Skip and Done both leave through MainActivity; finish() drops this activity, so Back
        // does not return to the intro.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        // Only delegates; no per-slide behaviour is added.
        super.onSlideChanged(oldFragment, newFragment);
    }
}
