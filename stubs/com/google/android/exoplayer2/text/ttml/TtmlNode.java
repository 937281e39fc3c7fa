// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which comes only as an AAR: a node of a
// parsed TTML document, with its timing, region and children (TtmlNode). It gathers a document's
// event times, image regions and text per region as the library does; styles are not turned into
// spans, since nothing draws the cues.
package com.google.android.exoplayer2.text.ttml;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class TtmlNode {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final String ANONYMOUS_REGION_ID = "";
    public static final String TAG_BR = "br";
    public static final String TAG_DIV = "div";
    public static final String TAG_P = "p";

    public final String tag;
    public final String text;
    public final boolean isTextNode;
    public final long startTimeUs;
    public final long endTimeUs;
    public final String regionId;
    public final String imageId;
    public final TtmlNode parent;
    private final List<TtmlNode> children = new ArrayList<>();

    public TtmlNode(String tag, String text, long startTimeUs, long endTimeUs, String regionId, String imageId,
                    TtmlNode parent) {
        this.tag = tag;
        this.text = text;
        this.isTextNode = tag == null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.regionId = regionId == null ? ANONYMOUS_REGION_ID : regionId;
        this.imageId = imageId;
        this.parent = parent;
    }

    public boolean isActive(long timeUs) {
        return (startTimeUs == TIME_UNSET || startTimeUs <= timeUs) && (endTimeUs == TIME_UNSET || timeUs < endTimeUs);
    }

    // Only paragraphs, what lies in them, and image divs mark times when the cues change.
    public void getEventTimes(TreeSet<Long> out, boolean descendsPNode) {
        boolean isPNode = TAG_P.equals(tag);
        if (descendsPNode || isPNode || (TAG_DIV.equals(tag) && imageId != null)) {
            if (startTimeUs != TIME_UNSET) {
                out.add(startTimeUs);
            }
            if (endTimeUs != TIME_UNSET) {
                out.add(endTimeUs);
            }
        }
        for (TtmlNode child : children) {
            child.getEventTimes(out, descendsPNode || isPNode);
        }
    }

    @SuppressWarnings("unchecked")
    public void traverseForImage(long timeUs, String inheritedRegion, List regionImageOutputs) {
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        if (isActive(timeUs) && TAG_DIV.equals(tag) && imageId != null) {
            regionImageOutputs.add(new Pair<>(resolvedRegionId, imageId));
            return;
        }
        for (TtmlNode child : children) {
            child.traverseForImage(timeUs, resolvedRegionId, regionImageOutputs);
        }
    }

    /**
     * Unlike the library, this stub does not record each region's text length before and after a
     * container's children. The library's style pass uses those offsets; the text and newlines
     * appended are the same.
     */
    public void traverseForText(long timeUs, boolean descendsPNode, String inheritedRegion, Map<String, Cue.Builder> regionOutputs) {
        if (!isActive(timeUs)) {
            return;
        }
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        if (isTextNode && descendsPNode) {
            regionText(resolvedRegionId, regionOutputs).append(text);
        } else if (TAG_BR.equals(tag) && descendsPNode) {
            regionText(resolvedRegionId, regionOutputs).append('\n');
        } else {
            boolean isPNode = TAG_P.equals(tag);
            for (TtmlNode child : children) {
                child.traverseForText(timeUs, descendsPNode || isPNode, resolvedRegionId, regionOutputs);
            }
            if (isPNode) {
                endParagraph(regionText(resolvedRegionId, regionOutputs));
            }
        }
    }

    /**
     * The library applies node styles and region settings here. This stub reads neither
     * globalStyles nor regionMaps and changes no builder; it only walks the active nodes.
     */
    public void traverseForStyle(long timeUs, Map globalStyles, Map regionMaps, String inheritedRegion, Map<String, Cue.Builder> regionOutputs) {
        if (!isActive(timeUs)) {
            return;
        }
        String resolvedRegionId = ANONYMOUS_REGION_ID.equals(regionId) ? inheritedRegion : regionId;
        for (TtmlNode child : children) {
            child.traverseForStyle(timeUs, globalStyles, regionMaps, resolvedRegionId, regionOutputs);
        }
    }

    private static SpannableStringBuilder regionText(String resolvedRegionId, Map<String, Cue.Builder> regionOutputs) {
        Cue.Builder builder = regionOutputs.get(resolvedRegionId);
        if (builder == null) {
            builder = new Cue.Builder().setText(new SpannableStringBuilder());
            regionOutputs.put(resolvedRegionId, builder);
        }
        return (SpannableStringBuilder) builder.getText();
    }

    // A paragraph ends in one newline, trailing spaces before it aside.
    private static void endParagraph(SpannableStringBuilder builder) {
        int position = builder.length() - 1;
        while (position >= 0 && builder.charAt(position) == ' ') {
            position--;
        }
        if (position >= 0 && builder.charAt(position) != '\n') {
            builder.append('\n');
        }
    }
}
