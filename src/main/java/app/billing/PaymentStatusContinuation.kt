package app.billing

import app.follow.Member
import app.premium.billing.Payment

private suspend fun PaymentStatusContinuation(
    processor: GoogleTransactionProcessorImpl,
    member: Member?,
    payment: Payment
): PostPurchaseResponseDto? {
    // Without a member the lookup still runs, with id 0 and an empty API key.
    return processor.appSettings.getPayment(
        member?.memberId ?: 0L,
        payment.id,
        member?.apiKey ?: ""
    )
}
