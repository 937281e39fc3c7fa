package app.format;

import app.content.availability.ContentLockState;
import app.content.availability.LockedState;
import app.content.availability.PendingLockState;
import app.content.availability.UnlockedState;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the image templates that the API hands out (a show's imageTemplate, the values of an image
 * map) into the URL of an image of the size a view needs. The templates carry their size as URI
 * template expressions ("...{?size,width}" or "...{size}"), so each view asks for the pixels it
 * shows rather than one fixed image.
 */
public final class ContentAvailabilityFormatter {
    private static final Pattern EXPRESSION = Pattern.compile("\\{([?&]?)([^}]*)\\}");

    private ContentAvailabilityFormatter() {
    }

    /**
     * A null template gives null. Variables other than the size ones are left out, as an
     * undefined variable is in a URI template; a template with no expression comes back as it is.
     */
    public static String formatUrl(int size, String template) {
        if (template == null) {
            return null;
        }
        Matcher matcher = EXPRESSION.matcher(template);
        StringBuffer out = new StringBuffer();
        boolean query = template.indexOf('?') >= 0 && template.indexOf('?') < template.indexOf('{');
        while (matcher.find()) {
            String operator = matcher.group(1);
            StringBuilder expansion = new StringBuilder();
            for (String name : matcher.group(2).split(",")) {
                String value = valueOf(name.trim(), size);
                if (value == null) {
                    continue;
                }
                if (operator.isEmpty()) {
                    if (expansion.length() > 0) {
                        expansion.append(',');
                    }
                    expansion.append(value);
                } else {
                    expansion.append(expansion.length() == 0 && !query && operator.equals("?") ? '?' : '&');
                    expansion.append(name.trim()).append('=').append(value);
                }
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(expansion.toString()));
        }
        matcher.appendTail(out);
        String url = out.toString();
        // Templates come without a scheme ("//host/path"); the image loaders need one.
        return url.startsWith("//") ? "https:" + url : url;
    }

    /**
     * The first image of the map, in ImageSet's key order, formatted for the size; null when the
     * map holds none of them.
     */
    public static String imageUrl(int size, java.util.Map images) {
        if (images == null) {
            return null;
        }
        for (Object imageKey : app.model2.ImageSet.imageKeyOrder) {
            Object template = images.get(((app.model2.ImageKey) imageKey).key);
            if (template != null) {
                return formatUrl(size, (String) template);
            }
        }
        return null;
    }

    public static String formatImageUrl(int size, String template) {
        return formatUrl(size, template);
    }

    private static String valueOf(String name, int size) {
        switch (name) {
            case "size":
                return size + "x" + size;
            case "width":
            case "height":
                return String.valueOf(size);
            default:
                return null;
        }
    }

    /** The content lock state as the content lock's log lines name it. */
    public static String format(ContentLockState state) {
        if (state instanceof LockedState) {
            return "Locked";
        }
        if (state instanceof PendingLockState) {
            return "PendingLock";
        }
        return state instanceof UnlockedState ? "Unlocked" : String.valueOf(state);
    }
}
