package pl.obsalix.omnibus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import standin.StandIns;

/**
 * The README's start: does the host's part for OmnibusApplication and MainActivity under
 * Robolectric, with the stand-in servers on localhost, and writes what the screen shows to
 * target/start/screen.txt and target/start/screen.png. Run it with
 * mvn -B test -Dtest=StartExample (the consent screen is answered as accepted first).
 */
@RunWith(OmnibusTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    /** Before the application starts, so that it reads the stand-ins' addresses. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        System.out.println(StandIns.startAll());
    }

    @AfterClass
    public static void stopStandIns() {
        StandIns.stopAll();
    }

    @Test
    public void start() throws Exception {
        {
            ApplicationProvider.getApplicationContext().getSharedPreferences("rodo_preferences", 0).edit()
                    .putBoolean("accept_clicked", true).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The splash stays until the catalogue is in; give the first screen time to come up.
            for (int i = 0; i < 20 && activity.navigator.findVisibleContainer() instanceof app.container.ContainerFragment; i++) {
                Screens.idle();
            }
            Screens.idle();
            View root = activity.getWindow().getDecorView();
            File dir = new File("target/start");
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
                write(root, "", out);
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("wrote " + dir.getAbsolutePath() + "/screen.txt and screen.png");
        }
    }

    private static void write(View v, String indent, PrintWriter out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                + (v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                write(((ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
