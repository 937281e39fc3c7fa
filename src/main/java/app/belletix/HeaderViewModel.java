package app.belletix;

import androidx.lifecycle.a0_2;
import app.shows.ShowLoader;

/**
 * View model exposing a show loader for the header.
 */
public final class HeaderViewModel extends a0_2 {
    public ShowLoader loadUseCase;
}
