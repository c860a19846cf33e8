/*
 * Runs the intro activity under Robolectric by clicking its buttons and reading each slide as
 * text. One test checks that the launcher opens the intro and that skip hands off to MainActivity.
 * The other test walks all seven slides and checks the location slide's paging lock, vibration and
 * permission request.
 */
package maps.minecraft.forminecraftpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.*;
import com.github.paolorotolo.appintro.R.id;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh intro that has gone
     * through the full setup lifecycle.
     */
    IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

    String next() {
        intro.findViewById(id.next).performClick();
        return slide();
    }

    String slide() {
        View v = intro.getSlides().get(intro.getPager().getCurrentItem()).getView();
        // The image's drawable is mapped back to its resource entry name. The trailing space
        // separates slides when they are concatenated.
        return ((TextView) v.findViewById(id.title)).getText() + "/" + ((TextView) v.findViewById(id.description)).getText() + "/"
                + intro.getResources().getResourceEntryName(shadowOf(((ImageView) v.findViewById(id.image)).getDrawable()).getCreatedFromResId()) + " ";
    }

    void opensMainActivity(int button) {
        // After the click, the intro must be finishing and its next started intent must resolve to
        // MainActivity. Building that activity from the intent checks that it starts.
        intro.findViewById(button).performClick();
        Intent started = shadowOf(intro).getNextStartedActivity();
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(), intro.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    @Test
    public void launcherStartsTheIntroAndSkipOpensMainActivity() {
        assertEquals(IntroActivity.class.getName(), intro.getPackageManager().getLaunchIntentForPackage(intro.getPackageName()).getComponent().getClassName());
        assertTrue(intro.findViewById(id.skip).isShown());
        opensMainActivity(id.skip);
    }

    @Test
    public void nextWalksTheSlidesAsksForLocationOnTheSixthAndDoneOpensMainActivity() {
        // Concatenation runs left to right, so the first slide() call reads slide one before any
        // next() moves the pager.
        String shown = slide() + next() + next() + next() + next() + next();
        assertFalse(intro.getPager().isPagingEnabled());
        assertEquals(30, shadowOf(intro.getSystemService(Vibrator.class)).getMilliseconds());
        assertNull(shadowOf(intro).getLastRequestedPermission());
        next();
        assertEquals("android.permission.ACCESS_COARSE_LOCATION", shadowOf(intro).getLastRequestedPermission().requestedPermissions[0]);
        // Passing -1, the denied result, still advances to the final Ready slide.
        intro.onRequestPermissionsResult(shadowOf(intro).getLastRequestedPermission().requestCode, null, new int[]{-1});
        assertEquals("Step 1/Pick a map/instr_en1 Step 2/Download it/instr_en3 Step 3/Install it/instr_en4 Step 4/Open the game/instr_en5 "
                + "Step 5/Play/instr_en6 Location/Allow your location/location Ready/Tap Done/logo ", shown + slide());
        opensMainActivity(id.done);
    }
}
