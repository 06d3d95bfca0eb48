package flc.ast.bean;

/**
 * One brush colour, as a colour string, and whether it is selected.
 */
public class MyColorBean {
    private final String color;
    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
