/*
 * Records one payment as an immutable value: its id, status, expiry time, payment type, trial
 * flag, network id and transaction details. equals compares all seven fields. hashCode folds the
 * same seven in the same order with the multiplier 31 and counts each null reference as 0.
 */
package app.premium.billing;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class Payment {
    public final long id;
    public final PaymentStatus status;
    public final DateTime expiresOn;
    public final PaymentType paymentType;
    public final boolean trial;
    public final int networkId;
    public final TransactionDetails transactionDetails;

    public Payment(long id, PaymentStatus status, DateTime expiresOn, PaymentType paymentType, boolean trial, int networkId, TransactionDetails transactionDetails) {
        this.id = id;
        this.status = status;
        this.expiresOn = expiresOn;
        this.paymentType = paymentType;
        this.trial = trial;
        this.networkId = networkId;
        this.transactionDetails = transactionDetails;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Payment)) {
            return false;
        }
        Payment payment = (Payment) o;
        // status is compared by reference with ==, while the other reference fields go through
        // areEqual, which accepts nulls on either side.
        return this.id == payment.id && this.status == payment.status && Intrinsics.areEqual(this.expiresOn, payment.expiresOn) && Intrinsics.areEqual(this.paymentType, payment.paymentType) && this.trial == payment.trial && this.networkId == payment.networkId && Intrinsics.areEqual(this.transactionDetails, payment.transactionDetails);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        PaymentStatus status = this.status;
        // The long id is folded to an int by XORing its upper and lower halves; e.g. id 5 gives 5,
        // as its upper half is 0.
        int result = ((int) (id ^ (id >>> 32)) * 31 + (status == null ? 0 : status.hashCode())) * 31;
        DateTime expiresOn = this.expiresOn;
        result = (result + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        PaymentType paymentType = this.paymentType;
        // A boolean adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = (((result + (paymentType == null ? 0 : paymentType.hashCode())) * 31 + (this.trial ? 1231 : 1237)) * 31 + this.networkId) * 31;
        TransactionDetails transactionDetails = this.transactionDetails;
        return result + (transactionDetails != null ? transactionDetails.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Payment(id=" + this.id + ", status=" + this.status + ", expiresOn=" + this.expiresOn + ", paymentType=" + this.paymentType + ", trial=" + this.trial + ", networkId=" + this.networkId + ", transactionDetails=" + this.transactionDetails + ")";
    }
}
