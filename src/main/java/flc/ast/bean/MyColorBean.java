package flc.ast.bean;

/**
 * One brush colour, as a colour string, and whether it is selected.
 */
public class MyColorBean {
    private final String b;
    public boolean a;

    public MyColorBean(String color, boolean selected) {
        b = color;
        a = selected;
    }

    public String a() {
        return b;
    }
}
