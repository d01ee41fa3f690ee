/*
 * Carries the layout resource id of one resume template for the picker list.
 */
package app.resume.picker;

public class TemplateItem {
    public int layoutId;

    public TemplateItem() {}

    public TemplateItem(String label, int layoutId) {
        this.layoutId = layoutId;
    }
}
