package flc.ast.bean;

/**
 * One sticker: the drawable that is shown and added, a second drawable of it, and a selected flag.
 */
public class MyStickerBean {
    public int sticker;
    public int stickerSelected;
    public boolean selected;

    public MyStickerBean(int sticker, int stickerSelected, boolean selected) {
        this.sticker = sticker;
        this.stickerSelected = stickerSelected;
        this.selected = selected;
    }
}
