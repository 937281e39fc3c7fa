package app.billing

import app.premium.billing.GooglePlayProduct
import app.premium.billing.MobilePlan

/** The purchase processor's answer for a purchase tied to the product bought and its plan. */
class DataPreferencesDialogHost(val product: GooglePlayProduct, val plan: MobilePlan)
