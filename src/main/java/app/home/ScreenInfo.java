package app.home;

/**
 * The screen a view model is told has opened. The playlist lists take it when they open; the
 * screen's name and source that their analytics send are the view model's own.
 */
public final class ScreenInfo {
}
