/*
 * Account state for a member without premium; OverviewViewModel reuses its shared instance.
 */
package app.settings;

public final class NoPremiumMember extends AccountState {
   public static final NoPremiumMember instance = new NoPremiumMember();
}
