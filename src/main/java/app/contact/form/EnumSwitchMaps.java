/*
 * Builds arrays once, at class initialisation, that are indexed by enum ordinal and translate each
 * constant into a case number. For EmailValidation, ordinal 0 maps to 1, ordinal 3 to 2 and
 * ordinal 2 to 3, while ordinal 1 and any others keep 0, the no-case value.
 */
package app.contact.form;

import app.contact.viewmodel.EmailValidation;
import email.EmailResult;

// Ordinal lookup tables for switches over the form enums.
public abstract class EnumSwitchMaps {
    public static final int[] WhenMappings;

    static {
        int[] iArr = new int[EmailValidation.values().length];
        // Each store is guarded by a NoSuchFieldError catch, so a constant absent at run time
        // leaves its slot at 0 instead of failing class loading.
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            EmailValidation wrongEmail = EmailValidation.WRONG_EMAIL;
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            EmailValidation wrongEmail = EmailValidation.WRONG_EMAIL;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        WhenMappings = iArr;
        int[] iArr2 = new int[EmailResult.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            EmailResult sent = EmailResult.Sent;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            EmailResult sent = EmailResult.Sent;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
