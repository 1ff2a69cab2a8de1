package flc.ast.bean;

/** A picture ticked on the select screen, by its path. */
public class SelectPictureBean {
    public String path;
    public boolean selected;

    public SelectPictureBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
