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
    public final ViewGroup a;
    public final CropImageView b;
    public final ImageView c, d, e, f, g;
    public final View h, i, k;
    public final ImageViewTouchBase j;
    public final StickerView l;
    public final LinearLayout m, n, o, p, q, r;
    public final DrawingView s;
    public final FrameLayout t;
    public final RecyclerView u, v, w, x;
    public final SeekBar y, z, A, B, C, D, E;
    public final TextView F, G, H, I;

    private ActivityPictureEditKindBinding(View root) {
        a = root.findViewById(R.id.flContainer);
        b = root.findViewById(R.id.cropImageView);
        c = root.findViewById(R.id.ivPictureKind4Brush);
        d = root.findViewById(R.id.ivPictureKind4Eraser);
        e = root.findViewById(R.id.ivPictureKind5Btn1);
        f = root.findViewById(R.id.ivPictureKind5Btn2);
        g = root.findViewById(R.id.ivPictureKind5Btn3);
        h = root.findViewById(R.id.ivPictureKindBack);
        i = root.findViewById(R.id.ivPictureKindCancel);
        j = root.findViewById(R.id.imgPictureKind);
        k = root.findViewById(R.id.ivPictureKindRight);
        l = root.findViewById(R.id.stickerView);
        m = root.findViewById(R.id.llPictureKind1);
        n = root.findViewById(R.id.llPictureKind4);
        o = root.findViewById(R.id.llPictureKind5Btn1);
        p = root.findViewById(R.id.llPictureKind5Btn2);
        q = root.findViewById(R.id.llPictureKind5Btn3);
        r = root.findViewById(R.id.llPictureKind5);
        s = root.findViewById(R.id.drawingView);
        t = root.findViewById(R.id.flPictureKind);
        u = root.findViewById(R.id.rvPictureKind2);
        v = root.findViewById(R.id.rvPictureKind3);
        w = root.findViewById(R.id.rvPictureKind4Color);
        x = root.findViewById(R.id.rvPictureKind6);
        y = root.findViewById(R.id.sbPictureKind1Smooth);
        z = root.findViewById(R.id.sbPictureKind1White);
        A = root.findViewById(R.id.sbPictureKind4Brush);
        B = root.findViewById(R.id.sbPictureKind4Eraser);
        C = root.findViewById(R.id.sbPictureKind5Brightness);
        D = root.findViewById(R.id.sbPictureKind5Contrast);
        E = root.findViewById(R.id.sbPictureKind5Saturation);
        F = root.findViewById(R.id.tvPictureKind5Btn1);
        G = root.findViewById(R.id.tvPictureKind5Btn2);
        H = root.findViewById(R.id.tvPictureKind5Btn3);
        I = root.findViewById(R.id.tvPictureKindTitle);
    }

    public static ActivityPictureEditKindBinding bind(View root) {
        return new ActivityPictureEditKindBinding(root);
    }
}
