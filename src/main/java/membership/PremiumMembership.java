package membership;

import app.premium.billing.Active;

/** A premium membership in force: the premium check answered active. */
public final class PremiumMembership extends MembershipState {
    public final Active status;

    public PremiumMembership(Active status) {
        this.status = status;
    }
}
