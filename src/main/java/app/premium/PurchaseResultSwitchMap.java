package app.premium;

import products.BillingFlowResult;

/**
 * Maps BillingFlowResult ordinals to switch labels; only the constant with ordinal 0, SUCCESS,
 * maps to 1, and everything else goes to the default case.
 */
public abstract class PurchaseResultSwitchMap {
    public static final int[] $SwitchMap$products$BillingFlowResult;

    // Maps enum ordinals to the case labels used by switch statements.
    static {
        int[] resultMap = new int[BillingFlowResult.values().length];
        try {
            BillingFlowResult result = BillingFlowResult.SUCCESS;
            resultMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$products$BillingFlowResult = resultMap;
    }
}
