/*
 * Builds ordinal-to-case tables for switches over BillingFlowResult and BillingPeriod.
 * monthlyPriceMicros in PremiumPlansViewModel reads the BillingPeriod table, and any slot left
 * unwritten stays 0 and lands in that switch's default branch.
 */
package app.premium;

import products.BillingFlowResult;
import app.premium.billing.BillingPeriod;

public abstract class TermUnitSwitchMap {
    public static final int[] $SwitchMap$products$BillingFlowResult;
    public static final int[] $SwitchMap$products$BillingPeriod;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        int[] resultMap = new int[BillingFlowResult.values().length];
        try {
            BillingFlowResult result = BillingFlowResult.SUCCESS;
            resultMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$products$BillingFlowResult = resultMap;
        // Ordinals 1 to 4 map to cases 1 to 4 and ordinal 0 keeps 0; a NoSuchFieldError on
        // BillingPeriod.Other is swallowed, leaving that slot at 0.
        int[] periodMap = new int[BillingPeriod.values().length];
        try {
            BillingPeriod period = BillingPeriod.Other;
            periodMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriod period = BillingPeriod.Other;
            periodMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriod period = BillingPeriod.Other;
            periodMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BillingPeriod period = BillingPeriod.Other;
            periodMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$products$BillingPeriod = periodMap;
    }
}
