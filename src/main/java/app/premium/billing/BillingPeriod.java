package app.premium.billing;

/**
 * The unit of a plan's billing term; Other is a unit the app does not know.
 */
public enum BillingPeriod {
    Other,
    Day,
    Week,
    Month,
    Year
}
