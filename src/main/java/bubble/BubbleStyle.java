package bubble;

/**
 * The optional looks of a bubble, applied when it is shown or placed: each value is a dimension
 * resource id except height, which is in pixels. A null value keeps the layout's own.
 */
public final class BubbleStyle {
    public Integer cornerRadiusRes;
    public Integer lineSpacingExtraRes;
    public Integer height;
    public Integer heightRes;
    public Integer startInsetRes;
    public Integer endInsetRes;
}
