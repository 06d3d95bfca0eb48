package flc.ast.bean;

/**
 * One crop ratio: its name, icons for the unselected and selected states, width / height (-1 for the whole picture),
 * and whether it is selected.
 */
public class MyCutBean {
    public String a;
    public int b;
    public int e;
    public float c;
    public boolean d;

    public MyCutBean(String name, int icon, int iconSelected, float ratio, boolean selected) {
        a = name;
        b = icon;
        e = iconSelected;
        c = ratio;
        d = selected;
    }
}
