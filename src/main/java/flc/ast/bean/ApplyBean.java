package flc.ast.bean;

import android.graphics.drawable.Drawable;

import java.util.List;

/** One group of apps; selected is true while the group is folded. */
public class ApplyBean {
    public String title;
    public String desc;
    public boolean selected;
    public List<ApplyChildBean> children;

    public ApplyBean(String title, String desc, boolean selected, List<ApplyChildBean> children) {
        this.title = title;
        this.desc = desc;
        this.selected = selected;
        this.children = children;
    }

    /** One installed app: its icon, name and package. */
    public static class ApplyChildBean {
        public Drawable cover;
        public String name;
        public String packageName;
        public boolean selected;

        public ApplyChildBean(Drawable cover, String name, String packageName, boolean selected) {
            this.cover = cover;
            this.name = name;
            this.packageName = packageName;
            this.selected = selected;
        }
    }
}
