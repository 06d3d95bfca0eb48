package flc.ast.bean;

/**
 * One filter of the list: its name, the colour string of its swatch, and whether it is selected.
 */
public class MyFilterBean {
    public String name;
    public String color;
    public boolean selected;

    public MyFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
