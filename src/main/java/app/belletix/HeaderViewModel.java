/*
 * View model whose only member is a ShowLoader in loadUseCase, assigned from outside.
 */
package app.belletix;

import androidx.lifecycle.ViewModel;
import app.shows.ShowLoader;

public final class HeaderViewModel extends ViewModel {
    public ShowLoader loadUseCase;
}
