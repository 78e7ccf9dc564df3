/*
 * Runs the image provider against a local stub server under Robolectric with native graphics, so
 * decoded bitmaps have real sizes and pixels. setUp starts the server, reads its base URL and
 * initializes the provider before each test. The tests cover three things: a request that loads
 * into a view, a view detached from its parent, and a missing image that falls back to an error
 * placeholder. Each asynchronous case polls with waitFor, which also runs the main looper so
 * posted UI work can finish.
 */
package com.norlelor.imageprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.view.GalaImageView;
import com.norlelor.imageprovider.view.GalaSimpleLifycleImageView;
import com.norlelor.video.lib.share.utils.VideoClientManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProviderTest {
    /**
     * The stub server's base URL, read from the system property it publishes once started.
     */
    private String server;

    @Before
    public void setUp() {
        StubServer.start();
        server = System.getProperty(StubServer.PROPERTY);
        // Initializes the provider with the application context and an empty string before any
        // view asks for an image.
        ImageProviderApi.getImageProvider().initialize(RuntimeEnvironment.getApplication(), "");
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, so for roughly five seconds. Each round idles the
     * main looper so results posted to the UI thread get applied. On timeout it simply returns, so
     * callers must assert afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void imageFromServerArrivesInView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GalaImageView view = new GalaImageView(activity);
        activity.setContentView(view);
        // The query asks the stub server for a 40 by 20 image. The assertions below expect exactly
        // that size in the view.
        view.setImageRequest(new ImageRequest(server + "/img/poster.png?w=40&h=20"));
        waitFor(() -> view.getDrawable() != null);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // Masks off the alpha byte, so the pixel at (5, 5) must have some non-zero colour rather
        // than only transparency.
        assertTrue((shown.getPixel(5, 5) & 0xffffff) != 0);
    }

    @Test
    public void simpleLifecycleViewKeepsNoReleasedBitmapAfterDetach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GalaSimpleLifycleImageView view = new GalaSimpleLifycleImageView(activity);
        activity.setContentView(view);
        // A small 4 by 4 bitmap is enough here, since only its presence after detach matters.
        view.setImageBitmapWrapper(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ((ViewGroup) view.getParent()).removeView(view);
        // Once the view has been removed from its parent, it must no longer show the bitmap set
        // above.
        assertNull(view.getDrawable());
    }

    @Test
    public void missingImageShowsTheErrorPlaceholder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.getInstance().setContext(context);
        // Both the AppContext context and the video client are set up before SimpleImageLoader is
        // used.
        VideoClientManager.getInstance().setup(context);
        ImageView view = new ImageView(context);
        // The path does not exist on the stub server. ic_menu_help is passed as the loading
        // drawable and ic_delete as the error drawable.
        SimpleImageLoader.getInstance().load(view, server + "/nothing/here.png",
                android.R.drawable.ic_menu_help, android.R.drawable.ic_delete);
        // Drawables are compared by ConstantState, because each getDrawable call returns a new
        // Drawable object.
        Drawable.ConstantState loading = context.getDrawable(android.R.drawable.ic_menu_help).getConstantState();
        Drawable.ConstantState error = context.getDrawable(android.R.drawable.ic_delete).getConstantState();
        // The loading placeholder must already be showing when load returns, before any network
        // result arrives.
        assertEquals(loading, view.getDrawable().getConstantState());
        // Waits until the error placeholder replaces the loading one, then asserts it in case the
        // wait ran out.
        waitFor(() -> view.getDrawable().getConstantState() == error);
        assertEquals(error, view.getDrawable().getConstantState());
    }
}
