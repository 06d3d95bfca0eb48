package flc.ast.bean;

/**
 * One sticker: the drawable that is shown and added, a second drawable of it, and a selected flag.
 */
public class MyStickerBean {
    public int a;
    public int b;
    public boolean c;

    public MyStickerBean(int sticker, int stickerSelected, boolean selected) {
        a = sticker;
        b = stickerSelected;
        c = selected;
    }
}
