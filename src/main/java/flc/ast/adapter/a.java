package flc.ast.adapter;

/**
 * One filter of the list: its name, the colour string of its swatch, and whether it is selected.
 */
public class a {
    public String a;
    public String b;
    public boolean c;

    public a(String name, String color, boolean selected) {
        a = name;
        b = color;
        c = selected;
    }
}
