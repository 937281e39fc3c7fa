/*
 * Keeps the state of a contact form: the member's name, e-mail and phone, the result of checking
 * them, and three live values for status, error and send result. The constructor leaves the public
 * collaborator fields null, and launchIn dereferences settings, config and
 * getExtraUserInfoUseCase, so those must be assigned before it runs. launchIn posts the toolbar
 * config and the member's contact details, then hands any held sender to send, which runs
 * ContactSubmitCoroutine in the view model's scope. validate reads the email and phone fields, so
 * they must hold the user's input before it is called.
 */
package app.contact;

import app.data.network.GenericHolder;
import app.home.ConfigLoaded;
import app.home.NavigatorConfig;
import app.home.UiStateManager;
import app.media2.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ext.ViewActionHandler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;

import messaging.MessageSender;

import app.follow.MemberSessionStore;
import app.follow.Member;
import app.follow.MemberSession;
import app.model.ContactInfo;

import kotlin.text.Regex;

import app.contact.viewmodel.EmailValidation;

import toolbar.ToolbarUpdater;

public final class ContactFormViewModel extends ViewModel
{
    public static final Regex EMAIL_PATTERN = new Regex("^([\\w-.+]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([\\w-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
    /**
     * Built once with fixed flags and wrapped in a new ConfigLoaded each time launchIn shows the
     * form.
     */
    public final NavigatorConfig httpClient;
    /**
     * Each mutable and plain pair below names one and the same LiveData object, so a value written
     * through mutableStatus is what observers of status see.
     */
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;
    // The send result under the name the mail app's answer is posted by: the same live value.
    public final MutableLiveData sendStatus;
    /**
     * These six fields are public and not set by the constructor; launchIn reads settings and
     * config, so at least those must be assigned first.
     */
    public MemberSessionStore repository;
    public MultiTypeHolder preferences;
    public GenericHolder analytics;
    public UiStateManager settings;
    public ViewActionHandler session;
    public ToolbarUpdater config;
    public String userName;
    public String email;
    public boolean isLoading;
    public String phone;
    /**
     * Starts as INVALID and is replaced by each validate call with the value that call returns.
     */
    public EmailValidation validationState;
    /**
     * A sender waiting for launchIn; onCleared drops it, and launchIn passes it to send without
     * clearing it.
     */
    public MessageSender pendingSender;
    /**
     * Also assigned from outside; getAppName and launchIn read through it and throw a
     * NullPointerException while it is null.
     */
    public GetExtraUserInfoUseCase getExtraUserInfoUseCase;
    
    public ContactFormViewModel() {
        this.httpClient = new NavigatorConfig(true, true, false, false, false, false, false, true);
        final MutableLiveData statusData = new MutableLiveData();
        this.mutableStatus = statusData;
        this.status = statusData;
        final MutableLiveData errorData = new MutableLiveData();
        this.mutableError = errorData;
        this.error = errorData;
        final MutableLiveData resultData = new MutableLiveData();
        this.mutableResult = resultData;
        this.result = resultData;
        this.sendStatus = resultData;
        this.validationState = EmailValidation.INVALID;
    }
    
    // The app's name heads the mail's subject; it is the one the build information gives.
    public final String getAppName() {
        return this.getExtraUserInfoUseCase.buildInfo.appName;
    }

    @Override
    public final void onCleared() {
        this.pendingSender = null;
    }
    
    // The e-mail is checked first; the phone number needs at least 10 characters.
    public final EmailValidation validate() {
        final String email = this.email;
        final Regex pattern = ContactFormViewModel.EMAIL_PATTERN;
        EmailValidation value;
        // A null e-mail and an empty one both count as empty, so EMPTY_EMAIL is chosen before the
        // pattern or the phone is looked at.
        if ((email != null ? email.length() : 0) <= 0) {
            value = EmailValidation.EMPTY_EMAIL;
        }
        else if (email != null && pattern.matches(email)) {
            final String phone = this.phone;
            int length;
            if (phone != null) {
                length = phone.length();
            }
            else {
                length = 0;
            }
            // A null phone counts as length 0. With a matching e-mail, phone "123456789" (9
            // characters) gives INVALID and "1234567890" gives VALID; a non-matching e-mail gives
            // WRONG_EMAIL whatever the phone holds.
            if (length < 10) {
                value = EmailValidation.INVALID;
            }
            else {
                value = EmailValidation.VALID;
            }
        }
        else {
            value = EmailValidation.WRONG_EMAIL;
        }
        this.validationState = value;
        return value;
    }
    
    public final void send(final MessageSender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        // viewModelScope is cancelled when the view model is cleared, so the submission stops with
        // it; DEFAULT start schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactSubmitCoroutine(this, sender, null));
    }

    /**
     * Shows the form's own toolbar and no player, as the form's start does (ContactInitCoroutine),
     * fills the form with the signed-in member's name and e-mail, then marks it ready and sends
     * what was asked for while it was not.
     */
    public final void launchIn() {
        this.settings.logger.log("showUI");
        this.settings.uiState.setValue(new ConfigLoaded(this.httpClient));
        this.config.update();
        // With no session value or no member, name and e-mail stay null and the userName and email
        // fields keep what they held.
        MemberSession session = this.getExtraUserInfoUseCase.memberSessionManager.getSessionState().getValue();
        Member member = session != null ? session.member : null;
        String name = null;
        String memberEmail = null;
        if (member != null) {
            // First and last name are joined by one space only when both exist: "Ann" and "Lee"
            // give "Ann Lee", only "Lee" gives "Lee", and neither gives null.
            StringBuilder fullName = new StringBuilder();
            if (member.firstName != null) {
                fullName.append(member.firstName);
            }
            if (member.lastName != null) {
                if (fullName.length() > 0) {
                    fullName.append(' ');
                }
                fullName.append(member.lastName);
            }
            name = fullName.length() > 0 ? fullName.toString() : null;
            memberEmail = member.email;
            this.userName = name;
            this.email = memberEmail;
        }
        // Posted even when no member was found, in which case both values are null.
        this.mutableStatus.setValue(new ContactInfo(name, memberEmail));
        this.isLoading = true;
        MessageSender pending = this.pendingSender;
        if (pending != null) {
            send(pending);
        }
    }
}
