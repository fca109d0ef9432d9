// Stand-in for QBadgeView (not served): a badge bound to a view.
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeNumber(int badgeNum);
}
