package plans

/** Where the mobile plans the member may buy come from. */
interface MobilePlanRepository
