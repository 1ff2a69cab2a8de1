package flc.ast.bean;

/** A picture added to the album tab: its file name and path. */
public class AlbumBean {
    public String name;
    public String path;
    public boolean selected;

    public AlbumBean(String name, String path, boolean selected) {
        this.name = name;
        this.path = path;
        this.selected = selected;
    }
}
