/*
 * Immutable payment record holding an id, status, expiry, payment type, trial flag, network id and
 * transaction details. The @Json annotations map four constructor parameters to snake_case JSON
 * names, while id, status and trial keep their own names. equals and hashCode cover all seven
 * fields in constructor order. The object fields may be null; a null field adds 0 to the hash.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PaymentDto {
    public final String expiresOn;
    /**
     * This is a primitive, so unlike the object fields it always holds a value; the same applies
     * to networkId and trial.
     */
    public final long id;
    public final PaymentTypeDto paymentType;
    public final int networkId;
    public final String status;
    public final TransactionDetailsDto transactionDetails;
    public final boolean trial;

    public PaymentDto(long id2, String status2, @Json(name = "expires_on") String expiresOn2, @Json(name = "payment_type") PaymentTypeDto paymentType2, boolean trial2, @Json(name = "network_id") int networkId2, @Json(name = "transaction_details") TransactionDetailsDto transactionDetails2) {
        this.id = id2;
        this.status = status2;
        this.expiresOn = expiresOn2;
        this.paymentType = paymentType2;
        this.trial = trial2;
        this.networkId = networkId2;
        this.transactionDetails = transactionDetails2;
    }

    /**
     * The new instance shares the given paymentType and transactionDetails references; nothing
     * nested is copied.
     */
    public final PaymentDto copy(long id, String status, @Json(name = "expires_on") String expiresOn, @Json(name = "payment_type") PaymentTypeDto paymentType, boolean trial, @Json(name = "network_id") int networkId, @Json(name = "transaction_details") TransactionDetailsDto transactionDetails) {
        return new PaymentDto(id, status, expiresOn, paymentType, trial, networkId, transactionDetails);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDto)) {
            return false;
        }
        PaymentDto paymentDto = (PaymentDto) obj;
        // Primitive fields are compared with !=, and object fields with Intrinsics.areEqual, which
        // accepts nulls.
        if (this.id != paymentDto.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, paymentDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresOn, paymentDto.expiresOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentType, paymentDto.paymentType)) {
            return false;
        }
        if (this.trial != paymentDto.trial) {
            return false;
        }
        if (this.networkId != paymentDto.networkId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDetails, paymentDto.transactionDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        String status = this.status;
        // id is folded into an int by XOR-ing its high and low 32 bits, as Long.hashCode does; a
        // null status adds 0.
        int i = ((int) (id ^ (id >>> 32)) * 31 + (status == null ? 0 : status.hashCode())) * 31;
        String expiresOn = this.expiresOn;
        int i1 = (i + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        PaymentTypeDto paymentType = this.paymentType;
        // trial adds 1231 or 1237, the values Boolean.hashCode uses.
        int i2 = (((i1 + (paymentType == null ? 0 : paymentType.hashCode())) * 31 + (this.trial ? 1231 : 1237)) * 31 + this.networkId) * 31;
        TransactionDetailsDto transactionDetails = this.transactionDetails;
        // Example: id 1, every object field null, trial false and networkId 0 give 29791 before
        // the flag, then (29791*31+1237)*31*31 = 888692438.
        return i2 + (transactionDetails == null ? 0 : transactionDetails.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentDto(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expiresOn=");
        sb.append(this.expiresOn);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", trial=");
        sb.append(this.trial);
        sb.append(", networkId=");
        sb.append(this.networkId);
        sb.append(", transactionDetails=");
        sb.append(this.transactionDetails);
        sb.append(')');
        return sb.toString();
    }
}
