/*
 * Drives the picture edit screen under Robolectric, one test per editing kind, against a 400 by
 * 200 PNG of four vertical colour stripes written to a temporary folder before each test. Each
 * test sets the screen's static kind and path, builds and starts the activity, rebinds its views,
 * then acts through clicks, list taps, seek bar listeners and synthetic drags. Background work is
 * awaited by polling while advancing the main looper. Saving is checked by decoding the PNG whose
 * path comes back in the result intent. Pixel assertions rely on the stripe layout and exact
 * colours.
 */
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
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.CutAdapter;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.databinding.ActivityPictureEditKindBinding;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
public class PictureEditKindActivityTest {
    /**
     * Grey 128 gives round numbers under brightness: the adjust test expects 192 at progress 75
     * and 64 at 25.
     */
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
        // x / 100 picks the stripe: x 0 to 99 red, 100 to 199 green, 200 to 299 blue, 300 to 399
        // grey, each column one colour top to bottom.
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 200; y++) picture.setPixel(x, y, STRIPES[x / 100]);
        }
        File file = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless whatever the quality value, so decoding gives back the exact stripe
            // colours.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picturePath = file.getPath();
    }

    private void open(int kind, String path) {
        // Set before building because the screen takes its kind and path from these statics, not
        // from an intent.
        PictureEditKindActivity.kind = kind;
        PictureEditKindActivity.imgPath = path;
        activity = Robolectric.buildActivity(PictureEditKindActivity.class).setup().get();
        // A second binding over the same views the activity uses, since bind only looks them up.
        binding = ActivityPictureEditKindBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FastClickUtil.isFastClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms of real time for background threads and advancing
        // the looper 10 ms for posted results, so about five seconds at most.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private void click(View view) {
        // Advancing the looper a full second first lets pending posts run and spaces clicks apart
        // on the looper's clock.
        idle(1000);
        view.performClick();
    }

    private void tap(RecyclerView list, int position) {
        // Scrolling and idling lets the list lay out the row; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        list.scrollToPosition(position);
        idle(1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void drag(View view, float x1, float y1, float x2, float y2) {
        // Down, two moves through the midpoint, then up, timed 0 to 30 ms, so the view receives
        // one continuous stroke.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, x2, y2, 0));
        idle(100);
    }

    private Bitmap shown() {
        // The cast assumes the image view holds a BitmapDrawable.
        return ((BitmapDrawable) binding.imgPictureKind.getDrawable()).getBitmap();
    }

    /** Taps save and returns the PNG that the screen answers with. */
    private Bitmap save() throws InterruptedException {
        click(binding.ivPictureKindRight);
        // The screen finishes once saving is done, so awaiting isFinishing covers the background
        // write.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("EDIT_IMG_PATH"));
    }

    private void assertNothingToSave(int message) {
        // Cleared so getLatestToast can only return a toast raised by this click.
        ShadowToast.reset();
        click(binding.ivPictureKindRight);
        idle(1000);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(message), toast.getText().toString());
        // The screen must stay open when there is nothing to save.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensKindOnPictureOrNothingOnEmptyPath() {
        open(4, picturePath);
        assertEquals(activity.getString(R.string.picture_edit_kind5), binding.tvPictureKindTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.llPictureKind5.getVisibility());
        assertEquals(400, shown().getWidth());
        RectF drawn = binding.imgPictureKind.getBitmapRect();
        // The 2:1 picture is fitted to the view's full width, to within half a pixel.
        assertEquals(binding.imgPictureKind.getWidth(), drawn.width(), 0.5f);
        click(binding.llPictureKind5Btn2);
        // This second click comes without the one second idle and is expected to be ignored:
        // saturation from Btn2 stays shown and contrast stays hidden.
        binding.llPictureKind5Btn3.performClick();
        assertEquals(View.VISIBLE, binding.sbPictureKind5Saturation.getVisibility());
        assertEquals(View.GONE, binding.sbPictureKind5Contrast.getVisibility());
        click(binding.ivPictureKindCancel);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // An empty path leaves the image view empty and the kind 0 panel hidden, yet back still
        // closes the screen.
        open(0, "");
        assertNull(binding.imgPictureKind.getDrawable());
        assertEquals(View.GONE, binding.llPictureKind1.getVisibility());
        binding.ivPictureKindBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smoothsAndWhitensFromTheSourceAndSaves() throws InterruptedException {
        open(0, picturePath);
        assertNothingToSave(R.string.please_edit_img_save);
        binding.sbPictureKind1Smooth.setProgress(3);
        // setProgress alone does not apply smoothing; the test fires onStopTrackingTouch as the
        // end of a drag would.
        shadowOf(binding.sbPictureKind1Smooth).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbPictureKind1Smooth);
        // Smoothing blurs across the red-green edge at x 100, so that pixel stops being pure
        // green, while x 0, far from any edge, stays red.
        await(() -> shown().getPixel(100, 100) != Color.GREEN);
        int smoothed = shown().getPixel(100, 100);
        assertEquals(Color.RED, shown().getPixel(0, 100));
        binding.sbPictureKind1Smooth.setProgress(0);
        // Back at 0, the source returns at once with no wait, so each pass starts from the
        // original picture and not from the last result.
        shadowOf(binding.sbPictureKind1Smooth).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbPictureKind1Smooth);
        assertEquals(Color.GREEN, shown().getPixel(100, 100));
        // Smoothing at 0 counts as no edit, so save still refuses.
        assertNothingToSave(R.string.please_edit_img_save);
        binding.sbPictureKind1Smooth.setProgress(3);
        // Only the whiten bar fires its stop event here; smoothing is set back to 3 without one.
        binding.sbPictureKind1White.setProgress(10);
        shadowOf(binding.sbPictureKind1White).getOnSeekBarChangeListener().onStopTrackingTouch(binding.sbPictureKind1White);
        await(() -> shown().getPixel(0, 100) != Color.RED);
        // Pure red lifted halfway toward white: 0 + (255 - 0) × 0.5 rounds to 128 for green and
        // blue.
        assertEquals(Color.rgb(255, 128, 128), shown().getPixel(0, 100));
        // Whitening raises red at the edge pixel above the value measured after smoothing alone.
        assertTrue(Color.red(shown().getPixel(100, 100)) > Color.red(smoothed));

        Bitmap png = save();
        assertEquals(400, png.getWidth());
        assertEquals(200, png.getHeight());
        assertEquals(Color.rgb(255, 128, 128), png.getPixel(0, 100));
    }

    @Test
    public void appliesTheTappedFilterToTheSourceAndSaves() throws InterruptedException {
        open(1, picturePath);
        MyFilterAdapter filters = (MyFilterAdapter) binding.rvPictureKind2.getAdapter();
        // Twelve filters, with the first selected on open.
        assertEquals(12, filters.getItemCount());
        assertTrue(filters.getItem(0).selected);
        assertNothingToSave(R.string.please_edit_img_save);
        tap(binding.rvPictureKind2, 9);
        // Awaited because the filtered picture arrives later; the red stripe changes.
        await(() -> shown().getPixel(0, 0) != Color.RED);
        tap(binding.rvPictureKind2, 1);
        // Filter 1 replaces filter 9 instead of stacking on it, so pure red becomes the grey of
        // its luma, 0.299 × 255 ≈ 76.
        await(() -> Color.red(shown().getPixel(0, 0)) == Color.blue(shown().getPixel(0, 0)));
        assertTrue(filters.getItem(1).selected);
        assertFalse(filters.getItem(0).selected || filters.getItem(9).selected);
        assertEquals(Color.rgb(76, 76, 76), save().getPixel(0, 0));
    }

    @Test
    public void cropsTheChosenRatioFromTheSource() throws InterruptedException {
        open(2, picturePath);
        // With the first ratio selected on open, the crop frame matches the picture's drawn
        // rectangle exactly.
        assertEquals(binding.imgPictureKind.getBitmapRect(), binding.cropImageView.getCropRect());
        tap(binding.rvPictureKind3, 1);
        CutAdapter ratios = (CutAdapter) binding.rvPictureKind3.getAdapter();
        assertTrue(ratios.getItem(1).selected);
        assertFalse(ratios.getItem(0).selected);
        Bitmap png = save();
        // Ratio 1 gives a square: from the 200 px high picture, a centred 200 by 200 crop spans x
        // 100 to 299, so its left edge is green and its right edge blue.
        assertEquals(200, png.getWidth());
        assertEquals(200, png.getHeight());
        assertEquals(Color.GREEN, png.getPixel(0, 100));
        assertEquals(Color.BLUE, png.getPixel(199, 100));
    }

    @Test
    public void drawsInTheChosenColourAndWidthAndErases() throws InterruptedException {
        open(3, picturePath);
        int y = binding.drawingView.getHeight() / 2;
        // First stroke, 20 px above the middle from x 10 to 300, in the default colour and width.
        drag(binding.drawingView, 10, y - 20, 300, y - 20);
        tap(binding.rvPictureKind4Color, 2);
        ColorAdapter colours = (ColorAdapter) binding.rvPictureKind4Color.getAdapter();
        assertTrue(colours.getItem(2).selected);
        assertFalse(colours.getItem(0).selected);
        binding.sbPictureKind4Brush.setProgress(10);
        // Second stroke, 20 px below the middle, after choosing colour 2 and brush width 10.
        drag(binding.drawingView, 10, y + 20, 300, y + 20);
        click(binding.ivPictureKind4Eraser);
        assertEquals(View.VISIBLE, binding.sbPictureKind4Eraser.getVisibility());
        assertEquals(View.GONE, binding.sbPictureKind4Brush.getVisibility());
        // A vertical eraser drag at x 150 crosses both strokes.
        drag(binding.drawingView, 150, y - 40, 150, y + 40);
        click(binding.ivPictureKind4Brush);
        assertEquals(View.VISIBLE, binding.sbPictureKind4Brush.getVisibility());
        Bitmap png = save();
        // The default colour 0xFF333333 lies on the first stroke's line but not 11 px below it,
        // while the wider second stroke still covers 11 px below its line in colour 2.
        assertEquals(0xFF333333, png.getPixel(100, y - 20));
        assertNotEquals(0xFF333333, png.getPixel(100, y - 20 + 11));
        assertEquals(0xFFE12D2D, png.getPixel(100, y + 20 + 11));
        // Where the eraser crossed, the green stripe shows, so erasing removes strokes without
        // touching the picture.
        assertEquals(Color.GREEN, png.getPixel(150, y - 20));
        assertEquals(Color.GREEN, png.getPixel(150, y + 20));
    }

    @Test
    public void adjustsBrightnessSaturationAndContrastTogether() throws InterruptedException {
        open(4, picturePath);
        // Progress 75 turns grey 128 into 192 and 25 turns it into 64, factors of 1.5 and 0.5, so
        // 50 leaves the picture unchanged.
        assertEquals(50, binding.sbPictureKind5Brightness.getProgress());
        assertNothingToSave(R.string.please_edit_img_save);
        // Brightness applies as the bar moves, with no stop event or wait.
        binding.sbPictureKind5Brightness.setProgress(75);
        assertEquals(Color.rgb(192, 192, 192), shown().getPixel(300, 0));
        binding.sbPictureKind5Brightness.setProgress(25);
        assertEquals(Color.rgb(64, 64, 64), shown().getPixel(300, 0));
        click(binding.llPictureKind5Btn2);
        assertEquals(View.VISIBLE, binding.sbPictureKind5Saturation.getVisibility());
        assertEquals(View.GONE, binding.sbPictureKind5Brightness.getVisibility());
        // The chosen tab's label turns dark 0xFF191B1F while the others turn white.
        assertEquals(Color.WHITE, binding.tvPictureKind5Btn1.getCurrentTextColor());
        assertEquals(0xFF191B1F, binding.tvPictureKind5Btn2.getCurrentTextColor());
        // Saturation 0 makes red grey, with red equal to blue, below 64 because brightness 25
        // still holds: about 76 × 0.5. Grey 128 stays 64, since desaturating grey changes nothing.
        binding.sbPictureKind5Saturation.setProgress(0);
        Bitmap png = save();
        int red = png.getPixel(0, 0);
        assertEquals(Color.red(red), Color.blue(red));
        assertTrue(Color.red(red) < 64);
        assertEquals(Color.rgb(64, 64, 64), png.getPixel(300, 0));
    }

    @Test
    public void addsStickersOverThePictureAndSavesWithoutFrames() throws InterruptedException {
        open(5, picturePath);
        // Fifteen stickers in the list.
        assertEquals(15, binding.rvPictureKind6.getAdapter().getItemCount());
        assertNothingToSave(R.string.please_sel_sticker);
        tap(binding.rvPictureKind6, 0);
        // Sticker 0 is added at the view's centre, then dragged 100 px left.
        int x = binding.stickerView.getWidth() / 2, y = binding.stickerView.getHeight() / 2;
        drag(binding.stickerView, x, y, x - 100, y);
        tap(binding.rvPictureKind6, 1);
        // Sticker 1 lands at the centre, where sticker 0 was before the drag.
        RectF second = binding.stickerView.stickers.get(1).rect;
        Bitmap png = save();
        assertEquals(0xFFE53935, png.getPixel(x - 100, y));
        assertEquals(0xFFD81B60, png.getPixel(x, y));
        // Each sticker's colour appears at its position, and the pixel just inside the second
        // sticker's corner is not white, so no white frame is drawn into the saved picture.
        assertNotEquals(Color.WHITE, png.getPixel((int) second.left + 1, (int) second.top + 1));
    }
}
