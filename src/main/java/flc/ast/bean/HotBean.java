package flc.ast.bean;

import java.util.List;

/** One icon set: its title, English subtitle, card colour ("#RRGGBB") and icons. */
public class HotBean {
    public String title;
    public String subtitle;
    public String backgroundColor;
    public List<HotChildBean> children;

    public HotBean(String title, String subtitle, String backgroundColor, List<HotChildBean> children) {
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.children = children;
    }

    /** One icon of a set, a drawable resource id. */
    public static class HotChildBean {
        public Integer icon;
        public boolean selected;

        public HotChildBean(Integer icon, boolean selected) {
            this.icon = icon;
            this.selected = selected;
        }
    }
}
