/*
 * Looks up a payment on the processor's app settings by member id and payment id, falling back to
 * 0 and an empty key for a null member.
 */
package app.billing

import app.follow.Member
import app.premium.billing.Payment
import com.obrezo.framework.networking.dataTransferObjects.PaymentDto

private suspend fun PaymentStatusContinuation(
    processor: GooglePurchaseProcessor,
    member: Member?,
    payment: Payment
): PaymentDto? {
    return processor.appSettings.getPayment(
        member?.memberId ?: 0L,
        payment.id,
        member?.apiKey ?: ""
    ).getOrNull()
}
