/*
 * Opens one image and edits it in a single mode picked by the static kind before launch: skin
 * smoothing and whitening (0), filters (1), cropping (2), doodling (3), brightness, saturation and
 * contrast (4) or stickers (5). initData decodes the file at imgPath into myBitmap, which is never
 * changed, and calls the setKind method for the mode to fill its panel. Each edit works on a copy
 * of myBitmap and keeps the result in editBitmap. Saving writes a PNG to a temp path and returns
 * it as the EDIT_IMG_PATH extra with RESULT_OK. Callers must set kind and imgPath before starting
 * the activity.
 */
package flc.ast.activity;

import adgh.fgdh.etfh.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;
import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.utils.ColorTuneUtils;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.StickerItem;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.CutAdapter;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyFilterBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPictureEditKindBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Only one mode's panel and adapter exist per instance, so the shared fields such as oldPosition
 * and editBitmap always belong to the mode chosen by kind.
 */
public class PictureEditKindActivity extends BaseAc<ActivityPictureEditKindBinding>
{
    /**
     * Assigned only by initPen, which runs only for kind 3; the brush, eraser and color handlers
     * use it.
     */
    private PenBrush penBrush;
    /**
     * Index of the highlighted item in whichever list the current mode shows. It starts at 0
     * because the filter, crop and color lists are built with item 0 selected.
     */
    private int oldPosition = 0;
    /**
     * Read in initData to build the panel and in startSaveImg to choose the save path; values
     * outside 0 to 5 show no panel and save nothing.
     */
    public static int kind;
    /**
     * The empty default makes initData return at once, so nothing is loaded or shown.
     */
    public static String imgPath = "";
    private Bitmap myBitmap;//原图
    /**
     * Latest edited result. For kinds 0, 1 and 4 a null value means there is nothing to save yet,
     * and startSaveImg shows a toast instead.
     */
    private Bitmap editBitmap;
    private MyFilterAdapter filterAdapter;
    private CutAdapter cutAdapter;
    private ColorAdapter colorAdapter;
    private StickerAdapter stickerAdapter;

    /**
     * Both widths start at 15, the same size initPen gives the brush, and the slider formula
     * progress * 2 + 5 also gives 15 at the starting progress of 5.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    // 调整 对比 饱和
    private float myBrightness = 1.0F;//亮度
    /**
     * setKind5 resets all three to these same values; they are passed as-is to
     * ColorTuneUtils.tune.
     */
    private float myContrast = 0;//对比度
    private float mySaturation = 1.0F;//饱和度

    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit_kind;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.flContainer);
        // Back finishes without setting a result, like the cancel button.
        mDataBinding.ivPictureKindBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These views use the activity as listener, so their clicks reach onClickCallback.
        mDataBinding.ivPictureKindCancel.setOnClickListener(this);
        mDataBinding.ivPictureKindRight.setOnClickListener(this);
        mDataBinding.ivPictureKind4Brush.setOnClickListener(this);
        mDataBinding.ivPictureKind4Eraser.setOnClickListener(this);
        mDataBinding.llPictureKind5Btn1.setOnClickListener(this);
        mDataBinding.llPictureKind5Btn2.setOnClickListener(this);
        mDataBinding.llPictureKind5Btn3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // On an empty path no panel is made visible and editBitmap stays null.
        if (TextUtils.isEmpty(imgPath)) return;
        mDataBinding.imgPictureKind.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgPictureKind.setScaleEnabled(false);
        // A path of only whitespace gives a null myBitmap; BitmapFactory.decodeFile also returns
        // null when the file cannot be decoded.
        myBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);
        mDataBinding.imgPictureKind.setImageBitmap(myBitmap);
        //加载页面
        switch (kind) {
            case 0: {
                //磨皮美白
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind1);
                mDataBinding.llPictureKind1.setVisibility(View.VISIBLE);
                setKind1();
                break;
            }
            case 1: {
                //滤镜
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind2);
                mDataBinding.rvPictureKind2.setVisibility(View.VISIBLE);
                setKind2();
                break;
            }
            case 2: {
                //裁剪
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind3);
                mDataBinding.rvPictureKind3.setVisibility(View.VISIBLE);
                mDataBinding.cropImageView.setVisibility(View.VISIBLE);
                setKind3();
                break;
            }
            case 3: {
                //涂鸦
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind4);
                mDataBinding.llPictureKind4.setVisibility(View.VISIBLE);
                mDataBinding.drawingView.setVisibility(View.VISIBLE);
                setKind4();
                break;
            }
            case 4: {
                //调整
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind5);
                mDataBinding.llPictureKind5.setVisibility(View.VISIBLE);
                setKind5();
                break;
            }
            case 5: {
                //贴图
                mDataBinding.tvPictureKindTitle.setText(R.string.picture_edit_kind6);
                mDataBinding.rvPictureKind6.setVisibility(View.VISIBLE);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                setKind6();
                break;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every branch follows the same steps: clear the old highlight, store and highlight the
        // new position, notify both rows so they redraw, then apply the choice.
        if (adapter == filterAdapter) {
            //滤镜点击
            filterAdapter.getItem(oldPosition).selected = false;
            filterAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            filterAdapter.getItem(position).selected = true;
            filterAdapter.notifyItemChanged(position);
            setFilter(position);
        } else if (adapter == cutAdapter) {
            //裁剪比例点击
            cutAdapter.getItem(oldPosition).selected = false;
            cutAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            cutAdapter.getItem(position).selected = true;
            cutAdapter.notifyItemChanged(position);
            // Applies the chosen ratio to the bitmap's current on-screen rect; the 2:3 entry
            // passes 0.6667f, and the original entry passes -1.
            mDataBinding.cropImageView.setRatioCropRect(mDataBinding.imgPictureKind.getBitmapRect(), cutAdapter.getItem(position).ratio);
        } else if (adapter == colorAdapter) {
            //颜色点击
            colorAdapter.getItem(oldPosition).selected = false;
            colorAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            // The color string from the bean, for example "#E12D2D", becomes the brush color right
            // away.
            penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == stickerAdapter) {
            //贴图点击
            stickerAdapter.getItem(oldPosition).selected = false;
            stickerAdapter.notifyItemChanged(oldPosition);

            oldPosition = position;
            stickerAdapter.getItem(position).selected = true;
            stickerAdapter.notifyItemChanged(position);

            // The resource is decoded again on every click, so clicking the same item twice adds
            // two separate stickers.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).sticker);
            mDataBinding.stickerView.addSticker(bitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Quick repeated clicks are dropped before any button is handled.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivPictureKindCancel:
                finish();
                break;
            // Brush and eraser share one PenBrush. Choosing a tool resets both icons and hides
            // both sliders, then highlights the chosen one, shows its slider and restores the
            // width stored for that tool.
            case R.id.ivPictureKind4Eraser:
                clearView();
                mDataBinding.ivPictureKind4Eraser.setImageResource(R.drawable.xiangpi1);
                mDataBinding.sbPictureKind4Eraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivPictureKind4Brush:
                clearView();
                mDataBinding.ivPictureKind4Brush.setImageResource(R.drawable.huabi1);
                mDataBinding.sbPictureKind4Brush.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivPictureKindRight:
                startSaveImg();
                break;
            // clearView2 resets all three buttons, so only one adjust slider shows at a time,
            // while the three stored values stay as they are.
            case R.id.llPictureKind5Btn1://亮度
                clearView2();
                mDataBinding.sbPictureKind5Brightness.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureKind5Btn1.setImageResource(R.drawable.liangdu2);
                mDataBinding.tvPictureKind5Btn1.setTextColor(Color.parseColor("#191B1F"));
                mDataBinding.llPictureKind5Btn1.setBackgroundResource(R.drawable.shape_adjust_btn_on);
                break;
            case R.id.llPictureKind5Btn2://饱和度
                clearView2();
                mDataBinding.sbPictureKind5Saturation.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureKind5Btn2.setImageResource(R.drawable.baohedu2);
                mDataBinding.tvPictureKind5Btn2.setTextColor(Color.parseColor("#191B1F"));
                mDataBinding.llPictureKind5Btn2.setBackgroundResource(R.drawable.shape_adjust_btn_on);
                break;
            case R.id.llPictureKind5Btn3://对比度
                clearView2();
                mDataBinding.sbPictureKind5Contrast.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureKind5Btn3.setImageResource(R.drawable.duibidu2);
                mDataBinding.tvPictureKind5Btn3.setTextColor(Color.parseColor("#191B1F"));
                mDataBinding.llPictureKind5Btn3.setBackgroundResource(R.drawable.shape_adjust_btn_on);
                break;
        }
    }

    private void startSaveImg() {
        // Each mode fills editBitmap in its own way before the shared saveImg runs; crop is the
        // only mode that saves through a separate path.
        switch (kind) {
            case 0:
            case 1:
            // These modes already hold their result in editBitmap. For kind 0 it is null again
            // after both sliders return to 0.
            case 4: {
                if (editBitmap == null) {
                    ToastUtils.showShort(R.string.please_edit_img_save);
                } else {
                    saveImg();
                }
                break;
            }
            case 2: {
                // Cropping cuts straight from myBitmap, so editBitmap is not used.
                saveCutImg();
                break;
            }
            case 3: {
                // Whatever ImageUtils.view2Bitmap returns for mDataBinding.flPictureKind becomes
                // editBitmap, replacing any earlier value.
                editBitmap = ImageUtils.view2Bitmap(mDataBinding.flPictureKind);
                saveImg();
                break;
            }
            case 5: {
                boolean isSelStickers = false;
                // The sticker view's own map is read directly.
                LinkedHashMap<Integer, StickerItem> stickers = mDataBinding.stickerView.stickers;
                if (stickers != null && stickers.size() > 0) {
                    isSelStickers = true;
                }
                if (isSelStickers) {
                    // Turn the help-tool flag off and wait 500 ms before editBitmap is taken, so
                    // the change has time to redraw. Saving needs at least one entry in stickers; a
                    // null or empty map only shows a toast.
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editBitmap = ImageUtils.view2Bitmap(mDataBinding.flPictureKind);
                            saveImg();
                        }
                    }, 500);
                } else {
                    ToastUtils.showShort(R.string.please_sel_sticker);
                }
                break;
            }
        }
    }

    /**
     * Puts both doodle tools back to their unselected icons and hides both width sliders.
     */
    private void clearView() {
        mDataBinding.ivPictureKind4Brush.setImageResource(R.drawable.huabi2);
        mDataBinding.ivPictureKind4Eraser.setImageResource(R.drawable.xaingpi2);
        mDataBinding.sbPictureKind4Brush.setVisibility(View.GONE);
        mDataBinding.sbPictureKind4Eraser.setVisibility(View.GONE);
    }

    /**
     * Puts all three adjust buttons back to their off look and hides every adjust slider.
     */
    private void clearView2() {
        mDataBinding.sbPictureKind5Brightness.setVisibility(View.GONE);
        mDataBinding.sbPictureKind5Saturation.setVisibility(View.GONE);
        mDataBinding.sbPictureKind5Contrast.setVisibility(View.GONE);
        mDataBinding.ivPictureKind5Btn1.setImageResource(R.drawable.liangdu1);
        mDataBinding.ivPictureKind5Btn2.setImageResource(R.drawable.baohedu1);
        mDataBinding.ivPictureKind5Btn3.setImageResource(R.drawable.duibidu1);
        mDataBinding.tvPictureKind5Btn1.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvPictureKind5Btn2.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvPictureKind5Btn3.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.llPictureKind5Btn1.setBackgroundResource(R.drawable.shape_adjust_btn_off);
        mDataBinding.llPictureKind5Btn2.setBackgroundResource(R.drawable.shape_adjust_btn_off);
        mDataBinding.llPictureKind5Btn3.setBackgroundResource(R.drawable.shape_adjust_btn_off);
    }

    /**
     * Both sliders act only when the drag is released, so processing runs once per release and not
     * on every progress step. Both call setSeekBar, which reads the two sliders together.
     */
    private void setKind1() {
        mDataBinding.sbPictureKind1Smooth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeekBar();
            }
        });

        mDataBinding.sbPictureKind1White.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSeekBar();
            }
        });
    }

    /**
     * Reads indices 0 to 11 of R.array.filters, so that array needs at least 12 entries. The
     * entry's list position is later used as the filter index.
     */
    private void setKind2() {
        String[] mStrings = getResources().getStringArray(R.array.filters);
        List<MyFilterBean> filterList = new ArrayList<>();
        filterList.add(new MyFilterBean(mStrings[0], "#00000000", true));
        filterList.add(new MyFilterBean(mStrings[1], "#323333", false));
        filterList.add(new MyFilterBean(mStrings[2], "#C376F3", false));
        filterList.add(new MyFilterBean(mStrings[3], "#6F7171", false));
        filterList.add(new MyFilterBean(mStrings[4], "#505151", false));
        filterList.add(new MyFilterBean(mStrings[5], "#999999", false));
        filterList.add(new MyFilterBean(mStrings[6], "#513232", false));
        filterList.add(new MyFilterBean(mStrings[7], "#787A7A", false));
        filterList.add(new MyFilterBean(mStrings[8], "#5000FF00", false));
        filterList.add(new MyFilterBean(mStrings[9], "#500000FF", false));
        filterList.add(new MyFilterBean(mStrings[10], "#50FF0000", false));
        filterList.add(new MyFilterBean(mStrings[11], "#50FFFF00", false));

        mDataBinding.rvPictureKind2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new MyFilterAdapter();
        mDataBinding.rvPictureKind2.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(filterList);
    }

    /**
     * The crop rect is set inside post, so getBitmapRect is read only after the queued layout of
     * the image view has placed the bitmap.
     */
    private void setKind3() {
        //默认原始大小，
        mDataBinding.imgPictureKind.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.imgPictureKind.getBitmapRect();
                mDataBinding.cropImageView.setCropRect(bitmapRect);
            }
        });

        List<MyCutBean> cutList = new ArrayList<>();
        // The original-size entry carries -1 as its ratio and starts selected.
        cutList.add(new MyCutBean(getString(R.string.img_text), R.drawable.yuanshi1, R.drawable.yuanshi2, -1, true));
        cutList.add(new MyCutBean("1:1", R.drawable.bl11_1, R.drawable.bl11_2, (1.0f / 1.0f), false));
        cutList.add(new MyCutBean("1:2", R.drawable.bl12_1, R.drawable.bl12_2, (1.0f / 2.0f), false));
        cutList.add(new MyCutBean("1:3", R.drawable.bl13_1, R.drawable.bl13_2, (1.0f / 3.0f), false));
        cutList.add(new MyCutBean("2:3", R.drawable.bl23_1, R.drawable.bl23_2, (2.0f / 3.0f), false));
        cutList.add(new MyCutBean("3:4", R.drawable.bl34_1, R.drawable.bl34_2, (3.0f / 4.0f), false));

        mDataBinding.rvPictureKind3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvPictureKind3.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
        cutAdapter.setList(cutList);
    }

    /**
     * initPen runs first so penBrush exists before any click handler can use it. The first color,
     * #333333, starts selected and matches the color initPen sets.
     */
    private void setKind4() {
        initPen();

        List<MyColorBean> colorList = new ArrayList<>();
        colorList.add(new MyColorBean("#333333", true));
        colorList.add(new MyColorBean("#FFFFFF", false));
        colorList.add(new MyColorBean("#E12D2D", false));
        colorList.add(new MyColorBean("#FFA8A8", false));
        colorList.add(new MyColorBean("#FFB652", false));
        colorList.add(new MyColorBean("#FFF62C", false));
        colorList.add(new MyColorBean("#79BA56", false));
        colorList.add(new MyColorBean("#35B9B0", false));
        colorList.add(new MyColorBean("#3F68BC", false));
        colorList.add(new MyColorBean("#9F45F1", false));
        colorList.add(new MyColorBean("#E85C90", false));
        colorList.add(new MyColorBean("#C0C0C0", false));
        colorList.add(new MyColorBean("#CA58C9", false));
        colorList.add(new MyColorBean("#8A72E1", false));
        colorList.add(new MyColorBean("#46D5AF", false));
        colorList.add(new MyColorBean("#5E8C4F", false));

        mDataBinding.rvPictureKind4Color.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvPictureKind4Color.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.setList(colorList);
    }

    /**
     * The progress values are set before the listeners are attached, so setting them does not call
     * updateImageViewBitmap, and editBitmap stays null until a slider moves.
     */
    private void setKind5() {
        //设置默认值
        myBrightness = 1.0F;//亮度
        mySaturation = 1.0F;//饱和度
        myContrast = 0;//对比度
        mDataBinding.sbPictureKind5Brightness.setProgress(calSeekBarProgress(mDataBinding.sbPictureKind5Brightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbPictureKind5Saturation.setProgress(calSeekBarProgress(mDataBinding.sbPictureKind5Saturation, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbPictureKind5Contrast.setProgress(calSeekBarProgress(mDataBinding.sbPictureKind5Contrast, myContrast, ColorTuneRange.CONTRAST));

        mDataBinding.sbPictureKind5Brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(mDataBinding.sbPictureKind5Brightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbPictureKind5Saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbPictureKind5Saturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbPictureKind5Contrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbPictureKind5Contrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Builds 15 sticker entries with none selected. The first resource id of each entry is the one
     * decoded and added to the sticker view on click.
     */
    private void setKind6() {
        List<MyStickerBean> stickerBeanList = new ArrayList<>();
        stickerBeanList.add(new MyStickerBean(R.drawable.bq1, R.drawable.bqq1, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq2, R.drawable.bqq2, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq3, R.drawable.bqq3, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq4, R.drawable.bqq4, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq5, R.drawable.bqq5, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq6, R.drawable.bqq6, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq7, R.drawable.bqq7, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq8, R.drawable.bqq8, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq9, R.drawable.bqq9, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq10, R.drawable.bqq10, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq11, R.drawable.bqq11, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq12, R.drawable.bqq12, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq13, R.drawable.bqq13, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq14, R.drawable.bqq14, false));
        stickerBeanList.add(new MyStickerBean(R.drawable.bq15, R.drawable.bqq15, false));

        mDataBinding.rvPictureKind6.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvPictureKind6.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        stickerAdapter.setList(stickerBeanList);
    }

    /**
     * Creates the shared brush, gives it to the drawing view and wires both width sliders to it.
     */
    private void initPen() {
        //建立画笔
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(15f);
        mDataBinding.drawingView.setBrush(penBrush);

        mDataBinding.sbPictureKind4Brush.setMax(50);
        // A progress of 5 maps to 5 * 2 + 5 = 15, the same as the starting size; the maximum of 50
        // maps to 105.
        mDataBinding.sbPictureKind4Brush.setProgress(5);
        mDataBinding.sbPictureKind4Brush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Width ranges from 5 at progress 0 to 105 at progress 50 and is applied to the
                // shared brush at once.
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbPictureKind4Eraser.setMax(50);
        mDataBinding.sbPictureKind4Eraser.setProgress(5);
        mDataBinding.sbPictureKind4Eraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the brush slider. It is stored apart so switching tools restores
                // each width.
                eraserWidth = progress * 2 + 5;
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Smoothing and whitening are always applied to a fresh copy of the source with both slider
     * values, so results do not build up across releases.
     */
    private void setSeekBar() {
        final int smoothProgress = mDataBinding.sbPictureKind1Smooth.getProgress();
        final int whiteProgress = mDataBinding.sbPictureKind1White.getProgress();
        // When both bars are at 0, show the source again, drop the last result and skip the
        // background work.
        if (smoothProgress == 0 && whiteProgress == 0) {
            editBitmap = null;
            mDataBinding.imgPictureKind.setImageBitmap(myBitmap);
            return;
        }

        // The dialog stays up until accept receives the result.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // copy with ARGB_8888 and true gives a mutable bitmap, which the native call then
                // changes in place; myBitmap is left untouched.
                Bitmap bitmap = Bitmap.createBitmap(myBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, smoothProgress, whiteProgress);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog is closed before the null check, so it also closes when no bitmap
                // comes back.
                dismissDialog();
                if (bitmap != null) {
                    editBitmap = bitmap;
                    mDataBinding.imgPictureKind.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Each filter starts again from myBitmap, so choosing a second filter replaces the first and
     * does not stack on it.
     */
    private void setFilter(int position) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = Bitmap.createBitmap(myBitmap.copy(Bitmap.Config.ARGB_8888, true));
                // The list position is passed on unchanged. Reordering the filter list changes
                // which index reaches PhotoProcessing.filterPhoto.
                PhotoProcessing.filterPhoto(bitmap, position);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    editBitmap = bitmap;
                    mDataBinding.imgPictureKind.setImageBitmap(bitmap);
                }
            }
        });
    }

    //裁剪
    private void saveCutImg() {
        showDialog(getString(R.string.img_save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // cropRect is in view coordinates. The image view's matrix maps bitmap pixels to
                // the view, so its inverse maps the crop rect back into bitmap pixels.
                RectF cropRect = mDataBinding.cropImageView.getCropRect();
                Matrix transformMatrix = mDataBinding.imgPictureKind.getImageViewMatrix();

                float[] m = new float[9];
                transformMatrix.getValues(m);
                // The nine values of the image view's matrix are inverted with Matrix3 and turned back
                // into a Matrix. That matrix maps cropRect in place, and the mapped rect is then
                // used as pixel bounds on myBitmap.
                Matrix3 cropValues = new Matrix3(m).inverseMatrix();

                Matrix matrix = new Matrix();
                matrix.setValues(cropValues.getValues());

                // Example: if the image is drawn at half scale with no offset, a crop rect from
                // 100 to 300 on screen maps to 200 to 600 in the bitmap.
                matrix.mapRect(cropRect);
                //编辑后的图片
                Bitmap bitmap = Bitmap.createBitmap(myBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());

                // A new temp file path is made for each save, so earlier saves are not
                // overwritten.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                // The caller reads the saved file's path from the EDIT_IMG_PATH extra.
                Intent intent = new Intent();
                intent.putExtra("EDIT_IMG_PATH", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Shows the saving dialog, waits 500 ms, then writes editBitmap as a PNG in the background and
     * returns its path. Kind 5 reaches this after its own 500 ms wait, so a sticker save waits
     * about one second before writing starts.
     */
    private void saveImg() {
        showDialog(getString(R.string.img_save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        String path = FileUtil.generateFilePath("/myTemp", ".png");
                        ImageUtils.save(editBitmap, path, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        Intent intent = new Intent();
                        intent.putExtra("EDIT_IMG_PATH", path);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        }, 500);
    }

    /**
     * Tunes from myBitmap every time, so slider changes do not compound. The old result is
     * recycled only after the new one is shown, so the view never draws a recycled bitmap, and
     * myBitmap is never recycled. If tune returns null, editBitmap becomes null, the old image
     * stays on screen and is not recycled.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBm = editBitmap;

        Bitmap newBm = ColorTuneUtils.tune(myBitmap, myBrightness, mySaturation, myContrast);
        editBitmap = newBm;

        if (newBm != null) {
            mDataBinding.imgPictureKind.setImageBitmap(newBm);
            if (oldBm != null && !oldBm.isRecycled() && oldBm != myBitmap) {
                oldBm.recycle();
            }
        }
    }

    /**
     * Maps a real value to slider progress by its share of the range. For example, with min 0,
     * range 2 and a max of 100, the value 1.0 gives (1.0 - 0) / 2 * 100 = 50.
     */
    private int calSeekBarProgress(SeekBar seekBar, float propertyValue, ColorTuneRange colorTuneRange) {
        int progress = 0;
        float realtivePropertyvalue = propertyValue - colorTuneRange.getMin();
        float pecent = realtivePropertyvalue / colorTuneRange.getRange();
        // The cast cuts off the fraction, so a value between two steps lands on the lower step.
        progress = (int) (seekBar.getMax() * pecent);
        return progress;
    }

    /**
     * Inverse of calSeekBarProgress: with min 0, range 2 and a max of 100, progress 50 gives 0 + 2
     * * 0.5 = 1.0. Values cut off when converting to progress can make a round trip land slightly
     * lower.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int process, ColorTuneRange colorTuneRange) {
        float realValueWithoutOffset = colorTuneRange.getRange() * (process * 1.0f / seekBar.getMax());
        return colorTuneRange.getMin() + realValueWithoutOffset;
    }

}
