package device

import app.premium.billing.DeviceId
import plans.MobilePlanRepository

/** The mobile plans as this device asks for them, under its device id. */
class DevicePlanService(val mobilePlanRepository: MobilePlanRepository, val deviceId: DeviceId)
