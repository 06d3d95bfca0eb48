package flc.ast.bean;

/**
 * One crop ratio: its name, icons for the unselected and selected states, width / height (-1 for the whole picture),
 * and whether it is selected.
 */
public class MyCutBean {
    public String name;
    public int icon;
    public int iconSelected;
    public float ratio;
    public boolean selected;

    public MyCutBean(String name, int icon, int iconSelected, float ratio, boolean selected) {
        this.name = name;
        this.icon = icon;
        this.iconSelected = iconSelected;
        this.ratio = ratio;
        this.selected = selected;
    }
}
