/*
 * An Activity subclass that adds no behavior of its own.
 */
package maps.minecraft.forminecraftpe;

import android.app.Activity;

public class MainActivity extends Activity {
}
