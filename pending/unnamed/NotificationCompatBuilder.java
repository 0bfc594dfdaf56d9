/*
 * Gathers notification settings in mutable fields and a Notification whose defaults, flags and
 * time are written directly. build then turns them into a platform Notification. build wraps this
 * builder in a TaggedHolder5, lets the current style apply itself to that holder, and builds
 * through the holder's Notification.Builder. It then lays style-made content, big and heads-up
 * views and compat extras over the result. setStyle links a style back to this builder, and build
 * relies on that style being set beforehand.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationCompatBuilder {
    public int color;
    public RemoteViews contentView;
    public String groupKey;
    public int number;
    public String shortcutId;
    public Bundle extras;
    public int visibility;
    public Notification publicVersion;
    public String channelId;
    public CharSequence contentTitle;
    public int priority;
    public RemoteViews bigContentView;
    public CharSequence contentText;
    public NotificationStyle style;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public final Notification notification;
    public final Context context;
    public final ArrayList actions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList invisibleActions = new ArrayList<>();
    public final boolean isBuilt = true;
    public final ArrayList persons = new ArrayList<>();
    public boolean showWhen = true;
    public boolean localOnly = false;

    public NotificationCompatBuilder(Context context, String str) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = str;
        // The notification's time is the moment this builder was created, not the moment build
        // runs.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.priority = 0;
    }

    /**
     * Caps text at 5120 characters. Null is returned as is. A 6000-character text becomes its
     * first 5120 characters, and text of 5120 or fewer comes back unchanged.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        if (charSequence == null) {
            return charSequence;
        }
        return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
    }

    public final Notification build() {
        Bundle extras;
        RemoteViews extraViews;
        // The holder carries this builder as its secondary value and a Notification.Builder as its
        // primary value. build reads both back from it.
        TaggedHolder5 holder = new TaggedHolder5(this);
        NotificationCompatBuilder builder = (NotificationCompatBuilder) holder.secondary;
        NotificationStyle activeStyle = builder.style;
        if (activeStyle != null) {
            activeStyle.apply(holder);
        }
        // The style's apply step runs before any of its views are requested.
        RemoteViews views = activeStyle != null ? activeStyle.makeContentView(holder) : null;
        Notification result = ((Notification.Builder) holder.primary).build();
        // A view made by the style takes precedence. The builder's own contentView is used only
        // when the style returns none.
        if (views != null) {
            result.contentView = views;
        } else {
            RemoteViews remoteViews = builder.contentView;
            if (remoteViews != null) {
                result.contentView = remoteViews;
            }
        }
        // Big and heads-up views are set only when the style returns one. Otherwise the platform
        // result keeps whatever it built.
        if (activeStyle != null && (extraViews = activeStyle.makeBigContentView(holder)) != null) {
            result.bigContentView = extraViews;
        }
        if (activeStyle != null && (extraViews = ((NotificationCompatBuilder) holder.secondary).style.makeHeadsUpContentView(holder)) != null) {
            result.headsUpContentView = extraViews;
        }
        // Compat extras are written into the built notification's extras, after all views are set.
        if (activeStyle != null && (extras = result.extras) != null) {
            activeStyle.addCompatExtras(extras);
        }
        return result;
    }

    /**
     * For example, setDefaults(6) stores 6 and, because 6 & 4 is 4, also turns on bit 1 in flags.
     * setDefaults(3) leaves flags untouched.
     */
    public final void setDefaults(int i) {
        Notification notification = this.notification;
        notification.defaults = i;
        if ((i & 4) != 0) {
            notification.flags |= 1;
        }
    }

    /**
     * With flags at binary 0101, setFlag(2, true) gives 0111 and setFlag(4, false) gives 0001.
     * Other bits are kept.
     */
    public final void setFlag(int i, boolean z) {
        Notification notification;
        Notification notification2 = this.notification;
        if (z) {
            notification = notification2;
            i = i | notification2.flags;
        } else {
            notification = notification2;
            i = (~i) & notification2.flags;
        }
        notification.flags = i;
    }

    /**
     * Passing the style already set does nothing. A new non-null style is told this builder, and
     * null only clears the field.
     */
    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (style != null) {
                style.setBuilder(this);
            }
        }
    }
}
