package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adgh.fgdh.etfh.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.databinding.ActivityPictureEditKindBinding;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class PictureEditKindActivityTest {
    private static final int GREY = Color.rgb(128, 128, 128);
    /** Stripes 100 px wide: red, green, blue, grey. */
    private static final int[] STRIPES = {Color.RED, Color.GREEN, Color.BLUE, GREY};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String picturePath;
    private PictureEditKindActivity activity;
    private ActivityPictureEditKindBinding binding;

    @Before
    public void makePicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) picture.setPixel(x, y, STRIPES[x / 100]);
        }
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picturePath = file.getPath();
    }

    private void open(int kind, String path) {
        PictureEditKindActivity.kind = kind;
        PictureEditKindActivity.imgPath = path;
        activity = Robolectric.buildActivity(PictureEditKindActivity.class).setup().get();
        binding = ActivityPictureEditKindBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FastClickUtil.isFastClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(View view) {
        idle(1000);
        view.performClick();
    }

    private void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void drag(View view, float x1, float y1, float x2, float y2) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x2, y2, 0));
        idle(100);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) binding.j.getDrawable()).getBitmap();
    }

    /** Taps save and returns the PNG that the screen answers with. */
    private Bitmap save() throws InterruptedException {
        click(binding.k);
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("EDIT_IMG_PATH"));
    }

    private void assertNothingToSave(int message) {
        click(binding.k);
        idle(1000);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensKindOnPictureOrNothingOnEmptyPath() {
        open(4, picturePath);
        assertEquals(activity.getString(R.string.picture_edit_kind5), binding.I.getText().toString());
        assertEquals(View.VISIBLE, binding.r.getVisibility());
        assertEquals(400, shown().getWidth());
        RectF drawn = binding.j.getBitmapRect();
        assertEquals(binding.j.getWidth(), drawn.width(), 0.5f);
        click(binding.p);
        binding.q.performClick();
        assertEquals(View.VISIBLE, binding.E.getVisibility());
        assertEquals(View.GONE, binding.D.getVisibility());
        click(binding.i);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        open(0, "");
        assertNull(binding.j.getDrawable());
        assertEquals(View.GONE, binding.m.getVisibility());
        binding.h.performClick();
        assertTrue(activity.isFinishing());
    }
}
