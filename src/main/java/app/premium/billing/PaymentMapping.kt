@file:JvmName("PaymentMappingKt")

package app.premium.billing

import com.bumptech.glide.c_2
import com.obrezo.framework.networking.dataTransferObjects.PaymentDto

/** A payment as the API answers it, in the app's terms (as the member's own payments are read). */
fun PaymentDto.toPayment(): Payment = c_2.payment(this)
