/*
 * Looks up each view of the picture edit layout once by id and keeps it in a public final field,
 * so screens reach views through fields. Instances come only from the static bind(View), which
 * BaseAc finds by reflection and which the test calls on the content root's first child. The
 * numbered groups hold the controls of each editing mode, one above the kind value the screen is
 * opened with: kind 4 shows llPictureKind5 and the picture_edit_kind5 title.
 */
package flc.ast.databinding;

import adgh.fgdh.etfh.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.vilyever.drawingview.DrawingView;

/**
 * Views of the layout activity_picture_edit_kind, written by hand in place of a generated data binding.
 */
public class ActivityPictureEditKindBinding {
    /**
     * Typed as the general ViewGroup, so only container methods are reachable through it.
     */
    public final ViewGroup flContainer;
    public final CropImageView cropImageView;
    public final ImageView ivPictureKind4Brush, ivPictureKind4Eraser,
            ivPictureKind5Btn1, ivPictureKind5Btn2, ivPictureKind5Btn3;
    /**
     * Held as plain View because callers only click them, as the test does for back, cancel and
     * save.
     */
    public final View ivPictureKindBack, ivPictureKindCancel, ivPictureKindRight;
    /**
     * Holds the picture being edited; the test reads the displayed bitmap from its drawable.
     */
    public final ImageViewTouchBase imgPictureKind;
    /**
     * The test reads the placed stickers and their rectangles from this view.
     */
    public final StickerView stickerView;
    public final LinearLayout llPictureKind1, llPictureKind4, llPictureKind5Btn1,
            llPictureKind5Btn2, llPictureKind5Btn3, llPictureKind5;
    /**
     * Drawing surface of the brush mode; the test drags across it to draw and erase.
     */
    public final DrawingView drawingView;
    public final FrameLayout flPictureKind;
    /**
     * Lists of filters, crop ratios, brush colours and stickers, in that order, as the test reads
     * their adapters.
     */
    public final RecyclerView rvPictureKind2, rvPictureKind3, rvPictureKind4Color, rvPictureKind6;
    /**
     * Brush and eraser bars swap visibility; only one of each pair is shown at a time.
     */
    public final SeekBar sbPictureKind1Smooth, sbPictureKind1White, sbPictureKind4Brush,
            sbPictureKind4Eraser, sbPictureKind5Brightness, sbPictureKind5Contrast, sbPictureKind5Saturation;
    /**
     * The three tab labels of the adjust mode change colour to mark the chosen tab.
     */
    public final TextView tvPictureKind5Btn1, tvPictureKind5Btn2, tvPictureKind5Btn3, tvPictureKindTitle;

    /**
     * findViewById searches the whole tree under root, and returns null for an id absent from it,
     * so a missing view leaves its field null instead of failing here.
     */
    private ActivityPictureEditKindBinding(View root) {
        flContainer = root.findViewById(R.id.flContainer);
        cropImageView = root.findViewById(R.id.cropImageView);
        ivPictureKind4Brush = root.findViewById(R.id.ivPictureKind4Brush);
        ivPictureKind4Eraser = root.findViewById(R.id.ivPictureKind4Eraser);
        ivPictureKind5Btn1 = root.findViewById(R.id.ivPictureKind5Btn1);
        ivPictureKind5Btn2 = root.findViewById(R.id.ivPictureKind5Btn2);
        ivPictureKind5Btn3 = root.findViewById(R.id.ivPictureKind5Btn3);
        ivPictureKindBack = root.findViewById(R.id.ivPictureKindBack);
        ivPictureKindCancel = root.findViewById(R.id.ivPictureKindCancel);
        imgPictureKind = root.findViewById(R.id.imgPictureKind);
        ivPictureKindRight = root.findViewById(R.id.ivPictureKindRight);
        stickerView = root.findViewById(R.id.stickerView);
        llPictureKind1 = root.findViewById(R.id.llPictureKind1);
        llPictureKind4 = root.findViewById(R.id.llPictureKind4);
        llPictureKind5Btn1 = root.findViewById(R.id.llPictureKind5Btn1);
        llPictureKind5Btn2 = root.findViewById(R.id.llPictureKind5Btn2);
        llPictureKind5Btn3 = root.findViewById(R.id.llPictureKind5Btn3);
        llPictureKind5 = root.findViewById(R.id.llPictureKind5);
        drawingView = root.findViewById(R.id.drawingView);
        flPictureKind = root.findViewById(R.id.flPictureKind);
        rvPictureKind2 = root.findViewById(R.id.rvPictureKind2);
        rvPictureKind3 = root.findViewById(R.id.rvPictureKind3);
        rvPictureKind4Color = root.findViewById(R.id.rvPictureKind4Color);
        rvPictureKind6 = root.findViewById(R.id.rvPictureKind6);
        sbPictureKind1Smooth = root.findViewById(R.id.sbPictureKind1Smooth);
        sbPictureKind1White = root.findViewById(R.id.sbPictureKind1White);
        sbPictureKind4Brush = root.findViewById(R.id.sbPictureKind4Brush);
        sbPictureKind4Eraser = root.findViewById(R.id.sbPictureKind4Eraser);
        sbPictureKind5Brightness = root.findViewById(R.id.sbPictureKind5Brightness);
        sbPictureKind5Contrast = root.findViewById(R.id.sbPictureKind5Contrast);
        sbPictureKind5Saturation = root.findViewById(R.id.sbPictureKind5Saturation);
        tvPictureKind5Btn1 = root.findViewById(R.id.tvPictureKind5Btn1);
        tvPictureKind5Btn2 = root.findViewById(R.id.tvPictureKind5Btn2);
        tvPictureKind5Btn3 = root.findViewById(R.id.tvPictureKind5Btn3);
        tvPictureKindTitle = root.findViewById(R.id.tvPictureKindTitle);
    }

    /**
     * Each call makes a new instance with fresh lookups; two bindings over the same root share the
     * same views.
     */
    public static ActivityPictureEditKindBinding bind(View root) {
        return new ActivityPictureEditKindBinding(root);
    }
}
