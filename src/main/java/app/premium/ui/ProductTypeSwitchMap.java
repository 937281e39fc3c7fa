package app.premium.ui;

import app.premium.billing.BillingPeriod;

/**
 * Ordinal to case-label table for the premium screen's switch over a subscription's billing
 * period: day, week, month and year are 1 to 4; Other stays 0 and reaches the default case.
 */
public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$BillingPeriod;

    static {
        int[] periodMap = new int[BillingPeriod.values().length];
        periodMap[BillingPeriod.Day.ordinal()] = 1;
        periodMap[BillingPeriod.Week.ordinal()] = 2;
        periodMap[BillingPeriod.Month.ordinal()] = 3;
        periodMap[BillingPeriod.Year.ordinal()] = 4;
        $SwitchMap$BillingPeriod = periodMap;
    }
}
