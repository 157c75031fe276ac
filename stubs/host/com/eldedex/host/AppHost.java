// Stand-in for the device that hosts the app: Robolectric runs the manifest's launcher activity,
// follows each screen the app opens, prints the texts the last screen shows and saves a picture of
// it to target/screenshot.png. It first starts the API server stand-in on 127.0.0.1 (port from the
// setting stub.port, 0 for a free one) and points the app's base URL setting at it.
// Run: mvn -q test -Dtest=AppHost
package com.eldedex.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldedex.httpapi.utils.OkHttpUtils;
import com.eldedex.stubserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("integral.base.url", "http://127.0.0.1:" + server.getPort());
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            intent = shadowOf(application).getNextStartedActivity();
        }
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        File picture = new File("target/screenshot.png");
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + picture.getAbsolutePath());
        server.stop();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    public static void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            boolean idle = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                    && shadowOf(getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
