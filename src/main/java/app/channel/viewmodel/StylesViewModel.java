/*
 * Holds a filters LiveData and three dependencies that are set from outside. filters is the same
 * object as stylesMutable, so writes through either name reach the same observers.
 */
package app.channel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import logging.Logger2;
import app.core4.LoginCompleteUseCase;
import app.ui.ext.ViewActionHandler;
import navigation.ChannelSearchState;

public final class StylesViewModel extends ViewModel {
	public final Logger2 logger = new Logger2("StylesViewModel");
	public final MutableLiveData stylesMutable = new MutableLiveData();
	public final MutableLiveData filters = this.stylesMutable;
	public ChannelSearchState navigation;
	public LoginCompleteUseCase loginCompleteUseCase;
	public ViewActionHandler sendScreenOpenedAnalyticsUseCase;
}
