package me.piruin.quickaction;

/** Stand-in for the QuickAction library's item (not served here): an id, a title and an icon. */
public class ActionItem {

    final int actionId;
    final String title;
    final int icon;

    public ActionItem(int actionId, String title, int icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }
}
