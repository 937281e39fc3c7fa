package email;

/**
 * How sending the contact form went: the message went out, a mail app was opened with it and
 * its answer comes later, or no mail app could be opened. The form's result dialog switches on
 * this order, and the view model shows no dialog while a mail app has the message.
 */
public enum EmailResult {
    Success,
    Sent,
    Failed
}
